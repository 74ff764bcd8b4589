/*
 * What a HandlerFactory builds for an input it can handle (HandlerFactory.createHandler).
 */
package app.messaging;

public interface Handler {
}
