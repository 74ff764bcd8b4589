/*
 * Exposes onChange to JavaScript in a WebView and forwards each string value to the listener, on
 * the WebView's background thread rather than the main thread.
 */
package app.messaging;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function1;

public final class ChangeBridge extends java.lang.Object {
    public Function1 listener;

    @JavascriptInterface
    public final void onChange(String value) {
        listener.invoke(value);
    }
}
