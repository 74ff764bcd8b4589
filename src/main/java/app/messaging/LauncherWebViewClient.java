/*
 * Turns navigations whose URL starts with the launcher prefix into an Android activity launch, and
 * leaves every other URL to the WebView. The timestamped callbacks forward to
 * WebViewListenerDefaults, and most of the untimed callbacks do nothing. All the real work is in
 * shouldInterceptShouldOverrideUrlLoading. It parses the URL, builds an intent from it and tries
 * to start that intent with the stored context. On success it reports result code 3 with the
 * current page URL to the request's state manager. context must be set before a launcher URL
 * arrives.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class LauncherWebViewClient extends ToastViewHolder implements WebViewPageListener {
    /**
     * Used only to start the intent built from a launcher URL; it is assigned from outside this
     * class.
     */
    public Context context;

    @Override
    public void doUpdateVisitedHistory(WebViewRequestMetadata metadata, String url, boolean isReload, long timestamp) {
        WebViewListenerDefaults.doUpdateVisitedHistory(this, metadata, url, isReload);
    }

    @Override
    public void onPageStart(String url, long timestamp) {
        WebViewListenerDefaults.onPageStart(this, url);
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRequestMetadata metadata, String url, Boolean isRedirect, Boolean hasUserGesture, long timestamp) {
        WebViewListenerDefaults.shouldOverrideUrlLoading(this, metadata, isRedirect, hasUserGesture, url);
    }

    @Override
    public void onPageStart(WebViewRequestMetadata metadata, String url, long timestamp) {
        WebViewListenerDefaults.onPageStartWithTime(this, url, timestamp);
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(WebViewRequestMetadata metadata, String url, Boolean isRedirect, Boolean hasUserGesture) {
        // Evaluated for every URL before the prefix test, so the origin classification runs even
        // for URLs this client ignores. Its value is returned only for launcher URLs.
        boolean intercepted = WebViewVisitOrigin.classifyRequestOrigin(metadata, url);
        // Non-launcher URLs are never intercepted here, whatever the origin check returned.
        if (!url.startsWith("fb://hzw_launcher/")) {
            return false;
        }

        Uri uri = null;
        // These two parse exceptions are swallowed and treated like a null parse, so a malformed
        // launcher URL returns false instead of throwing.
        try {
            uri = UriHelper.parse(url);
        }
        catch (SecurityException | UnsupportedOperationException ignored) {
            // uri stays null
        }
        if (uri == null) {
            return false;
        }

        Intent intent = UrlLoadOptions.fromParsedUri(uri);
        // If the intent could not be started, the origin result is returned and the state manager
        // is not touched.
        if (!SubscriptionNotifier.startActivityIfPossible(context, intent)) {
            return intercepted;
        }

        WebViewStateManager manager = metadata.stateManager;
        if (manager != null) {
            String result = metadata.getUrl();
            // Keeps the string passed to setResultCode non-null; for example, a null getUrl()
            // gives setResultCode(3, "about:blank").
            String stringResult = "about:blank";
            if (result != null) {
                stringResult = result;
            }
            manager.callback.setResultCode(3, stringResult);
        }

        return intercepted;
    }

    @Override
    public void doUpdateVisitedHistory(WebViewRequestMetadata metadata, String url, boolean isReload) {
        // noop
    }

    @Override
    public void onExternalUrlRequested(WebViewRequestMetadata metadata, String url) {
        // noop
    }

    @Override
    public void onPageCommitVisible(WebViewRequestMetadata metadata, String url) {
        // noop
    }

    @Override
    public void onPageFinished(WebViewRequestMetadata metadata, String url) {
        // noop
    }

    @Override
    public void onPageStart(String url) {
        // noop
    }

    @Override
    public void onReceivedError(WebViewRequestMetadata metadata, WebResourceRequest request, WebResourceError error) {
        // noop
    }

    @Override
    public void onReceivedHttpError(WebViewRequestMetadata metadata, WebResourceRequest request, WebResourceResponse errorResponse) {
        // noop
    }

    @Override
    public void onUrlMayChange(String url) {
        // noop
    }

    @Override
    public void shouldInterceptRequestInternal(WebViewRequestMetadata metadata, WebResourceRequest request) {
        // noop
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRequestMetadata metadata, String url, Boolean isRedirect, Boolean hasUserGesture) {
        // noop
    }
}
