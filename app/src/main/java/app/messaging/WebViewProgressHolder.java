/*
 * Pairs an Android WebView with a ProgressBar, both null until set.
 */
package app.messaging;

import android.webkit.WebView;
import android.widget.ProgressBar;

public final class WebViewProgressHolder {
    public WebView webView;
    public ProgressBar progressBar;
}
