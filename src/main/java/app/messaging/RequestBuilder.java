/*
 * The static helper checks its controller and client, then passes the body's request info to
 * RequestFactory.create.
 */
package app.messaging;

public abstract interface RequestBuilder {

    public static RequestResult createRequest(PageMessageListener client, RequestFactory factory, RequestBuilder body, BrowserController browserController, String name) {
        Preconditions2.checkNotNull(browserController);
        Preconditions2.checkArgumentNotNull(client);
        // Only the body's request info reaches the factory; body itself is not passed on.
        ReaderScope requestInfo = body.getRequestInfo();
        return RequestFactory.create(client, factory, requestInfo, browserController, name);
    }
    public abstract ReaderScope getRequestInfo();
}
