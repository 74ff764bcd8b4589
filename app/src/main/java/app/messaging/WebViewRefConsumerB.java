/*
 * Listener action that keeps a BrowserController reference; its accept ignores the argument and
 * does nothing.
 */
package app.messaging;

public final class WebViewRefConsumerB implements ListenerAction {
    public final BrowserController webView;

    public WebViewRefConsumerB(BrowserController browserController) {
        this.webView = browserController;
    }

    @Override
    public final void accept(Object obj) {
    }
}
