package app.messaging;

import android.webkit.JavascriptInterface;

/**
 * A bridge between JS and the native code. The {@link WebViewHost} relies on this bridge to pass
 * HTML from JS to its listener.
 *
 * All {@link JavascriptInterface} methods can be called on ANY thread. It is up to the user to
 * handle the threading.
 */
public final class HtmlBridge {
    public final WebViewHost webViewHost;

    public HtmlBridge(final WebViewHost webViewHost) {
        this.webViewHost = webViewHost;
    }

    /**
     * The listener is read once into a local so the null check and the call see the same value.
     * JavaScript may call this on a non-UI thread.
     */
    @JavascriptInterface
    public void processHTML(final String data) {
        final HtmlListener htmlListener = webViewHost.htmlListener;
        if (htmlListener != null) {
            htmlListener.onHtml(data);
        }
    }
}
