/*
 * A contact's typing indicator; the contact holders only keep it.
 */
package app.messaging;

public interface TypingIndicator {
}
