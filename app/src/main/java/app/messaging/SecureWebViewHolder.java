/*
 * Volatile SecureWebView slot, so a view set on one thread is seen by others.
 */
package app.messaging;

import com.facebook.secure.securewebview.SecureWebView;

public final class SecureWebViewHolder {
    public volatile SecureWebView webView;

    public SecureWebViewHolder() {}

    public SecureWebViewHolder(int unused) {}
}
