/*
 * What a HandlerFactory is asked to handle (HandlerFactory.canHandle and createHandler).
 */
package app.messaging;

public interface HandlerInput {
}
