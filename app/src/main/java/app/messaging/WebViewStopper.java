/*
 * Calls stopLoading on the stored WebView when run; the thread it runs on is chosen by whoever
 * posts it.
 */
package app.messaging;

import android.webkit.WebView;

public final class WebViewStopper implements Runnable {
    public final WebView webView;

    public WebViewStopper(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        this.webView.stopLoading();
    }
}
