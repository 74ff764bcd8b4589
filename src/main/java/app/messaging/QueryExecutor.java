/*
 * A named executor that builds Query objects from a Request2, with or without a RequestBuilder;
 * its execute method is marked deprecated.
 */
package app.messaging;

public interface QueryExecutor {
    @kotlin.Deprecated(message = "")
    void execute(Request2 request);

    String getName();

    Query query(Request2 request);

    Query query(RequestBuilder requestBuilder, Request2 request);
}
