/*
 * A RequestBuilder that always reports ReaderScope.PAGE. Both constructors do nothing, so every
 * instance behaves identically.
 */
package app.messaging;

public final class PagePluginProvider8 implements RequestBuilder {
    public PagePluginProvider8() {
    }

    @Override // app.messaging.RequestBuilder
    public ReaderScope getRequestInfo() {
        ReaderScope pageType = ReaderScope.PAGE;
        return pageType;
    }

    public PagePluginProvider8(int i) {
    }
}
