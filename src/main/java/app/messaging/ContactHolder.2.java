/*
 * Keeps a TypingIndicator in the final field indicator, set at construction.
 */
package app.messaging;

public final class ContactHolder {
    public final TypingIndicator indicator;

    public ContactHolder(TypingIndicator typingIndicator) {
        this.indicator = typingIndicator;
    }
}
