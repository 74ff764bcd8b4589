/*
 * Returns whatever title and webView callers last assigned to its public fields; it does no checks
 * and keeps no other state.
 */
package app.messaging;

public final class WebViewResultHolder implements WebViewResultSource {
    public String title;
    public BrowserController webView;

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public BrowserController getWebView() {
        return this.webView;
    }
}
