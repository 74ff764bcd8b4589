/*
 * Wraps a TypingIndicator passed to the constructor in the final field indicator.
 */
package app.messaging;

public final class ContactHolder2 {
    public final TypingIndicator indicator;

    public ContactHolder2(TypingIndicator typingIndicator) {
        this.indicator = typingIndicator;
    }
}
