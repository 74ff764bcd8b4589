/*
 * Exposes sendRequest to JavaScript and, for a payload that is not blank, posts a RequestTask to
 * the SecureWebView instead of running it on the calling JavaScript thread.
 */
package app.messaging;

import android.webkit.JavascriptInterface;

import com.facebook.secure.securewebview.SecureWebView;

public final class RequestBridge extends java.lang.Object {
    public SecureWebView secureWebView;

    @JavascriptInterface
    public final void sendRequest(String target, String payload, String method, String headers, String body,
            String callbackId, boolean sync) {
        // When StringBlankChecker.isBlank reports the payload blank, nothing is posted.
        if (!StringBlankChecker.isBlank(payload)) {
            secureWebView.post(new RequestTask(this, payload));
        }
    }
}
