/*
 * Stand-in for the GraphQL runtime's response metadata, which can't be had: whether a response is
 * the last one a request gives (a cached response may come before the server's). The response
 * summary (graphservice Summary) is the one the runtime here hands out.
 */
package app.messaging;

public interface ResponseMeta {
    boolean isFinal();
}
