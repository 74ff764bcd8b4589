/*
 * Wraps a TypingIndicator passed to the constructor in the final field indicator.
 */
package app.messaging;

public final class ContactHolder4 {
    public final TypingIndicator indicator;

    public ContactHolder4(TypingIndicator typingIndicator) {
        this.indicator = typingIndicator;
    }
}
