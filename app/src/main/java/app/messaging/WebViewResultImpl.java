/*
 * Wraps one BrowserController fixed at construction as a WebViewResultSource; getTitle always
 * returns null, so callers reading a title from it get none.
 */
package app.messaging;

public final class WebViewResultImpl implements WebViewResultSource {
    public final BrowserController webView;

    public WebViewResultImpl(BrowserController browserController) {
        this.webView = browserController;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public BrowserController getWebView() {
        return this.webView;
    }
}
