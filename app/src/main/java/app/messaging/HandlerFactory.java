/*
 * Tests a HandlerInput with a boolean and builds a Handler from a HandlerInput.
 */
package app.messaging;

public interface HandlerFactory {
	boolean canHandle(HandlerInput handlerInput);

	Handler createHandler(HandlerInput handlerInput);
}
