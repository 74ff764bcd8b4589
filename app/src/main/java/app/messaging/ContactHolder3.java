/*
 * Keeps a TypingIndicator in the final field indicator, set at construction.
 */
package app.messaging;

public final class ContactHolder3 {
    public final TypingIndicator indicator;

    public ContactHolder3(TypingIndicator typingIndicator) {
        this.indicator = typingIndicator;
    }
}
