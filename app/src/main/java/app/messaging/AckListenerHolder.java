/*
 * Wraps one AckListener in a final field, set once at construction.
 */
package app.messaging;

public final class AckListenerHolder {
    public final AckListener listener;
    public AckListenerHolder(AckListener listener) {
        this.listener = listener;
    }
}
