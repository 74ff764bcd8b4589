/*
 * Argument-free provider returning an AdminMessageItem from state the implementation holds.
 */
package app.messaging;

public interface MessageContext {
    AdminMessageItem provide();
}
