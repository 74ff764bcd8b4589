/*
 * Creates a parser for the given key, resets it and passes it to the handler, then returns
 * whatever the handler returns.
 */
package app.messaging;

public abstract class RequestRunner {

    public static final Object runRequest(RequestHandler handler, String key) {
        Preconditions2.checkStringNotNull(key);
        JsonParser2 parser = ParseContextFactory.INSTANCE.create(key);
        parser.reset();
        return handler.execute(parser);
    }
}
