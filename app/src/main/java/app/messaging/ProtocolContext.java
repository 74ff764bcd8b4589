/*
 * The context that a ProtocolHandler is bound to.
 */
package app.messaging;

public interface ProtocolContext {
}
