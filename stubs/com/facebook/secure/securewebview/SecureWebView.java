/*
 * Stand-in for the maker's secure WebView library, which can't be had: a WebView that the app's
 * browser surfaces create from a context. The library's own checks on what the page may load are
 * not part of this build; the view is a plain WebView.
 */
package com.facebook.secure.securewebview;

import android.content.Context;
import android.webkit.WebView;

public class SecureWebView extends WebView {
    public SecureWebView(Context context) {
        super(context);
    }
}
