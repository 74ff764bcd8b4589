/*
 * Wraps the QuicksnapSession passed to the constructor in a final field.
 */
package app.messaging;

public final class QuicksnapSessionHolder {

    public final QuicksnapSession value;

    public QuicksnapSessionHolder(QuicksnapSession quicksnapSession) {
        this.value = quicksnapSession;
    }
}
