/*
 * A RequestBuilder that always reports ReaderScope.PAGE. Both constructors do nothing, so every
 * instance behaves identically.
 */
package app.messaging;

public final class PagePluginProvider2 implements RequestBuilder {
    public PagePluginProvider2() {
    }

    @Override // app.messaging.RequestBuilder
    public ReaderScope getRequestInfo() {
        ReaderScope pageType = ReaderScope.PAGE;
        return pageType;
    }

    public PagePluginProvider2(int i) {
    }
}
