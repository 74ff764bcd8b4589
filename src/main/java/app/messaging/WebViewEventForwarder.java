/*
 * Relays three WebView events to an EventExecutor by posting task objects through
 * MainThreadExecutor: a page start, a WebView popped from the stack, and destroy. Timestamped
 * callbacks go through WebViewListenerDefaults, and the remaining callbacks do nothing or return
 * false. Each relay is posted rather than run inline. The executor therefore receives events in
 * the order they were posted, and only through these task wrappers.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class WebViewEventForwarder extends ToastViewHolder implements WebViewPageListener, WebViewHistoryListener {
    /**
     * Read when each task is created and handed to it; nothing here checks it for null.
     */
    public EventExecutor executor;

    @Override
    public void doUpdateVisitedHistory(WebViewRequestMetadata request, String url, boolean isReload, long timestamp) {
        WebViewListenerDefaults.doUpdateVisitedHistory(this, request, url, isReload);
    }

    @Override
    public void onPageStart(String url, long timestamp) {
        WebViewListenerDefaults.onPageStart(this, url);
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRequestMetadata request, String url, Boolean isRedirect, Boolean isFallback, long timestamp) {
        WebViewListenerDefaults.shouldOverrideUrlLoading(this, request, isRedirect, isFallback, url);
    }

    @Override
    public void onPageStart(WebViewRequestMetadata request, String url, long timestamp) {
        WebViewListenerDefaults.onPageStartWithTime(this, url, timestamp);
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(WebViewRequestMetadata request, String url, Boolean isRedirect, Boolean isFallback) {
        return false;
    }

    @Override
    public void doUpdateVisitedHistory(WebViewRequestMetadata request, String url, boolean isReload) {
    }

    @Override
    public void newWebViewCreated(WebViewRequestMetadata request) {
    }

    @Override
    public void onDomLoaded(WebViewRequestMetadata request) {
    }

    @Override
    public void onExternalUrlRequested(WebViewRequestMetadata request, String url) {
    }

    @Override
    public void onLoadExternalUrl(WebViewRequestMetadata request, String url) {
    }

    @Override
    public void onPageCommitVisible(WebViewRequestMetadata request, String url) {
    }

    @Override
    public void onPageFinished(WebViewRequestMetadata request, String url) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onPageInteractive(WebViewRequestMetadata request, long l) {
    }

    @Override
    public void onPageStart(String str) {
        // str must be non-null even when the event is later dropped.
        Preconditions2.checkNotNull(str);
        CallbackRef callbackRef2 = this.callbackRef;
        // A page start is dropped when there is no callback or the callback has no current
        // request, because the task needs that request.
        if (callbackRef2 != null) {
            WebViewRequestMetadata request = callbackRef2.getRequest();
            if (request != null) {
                EventExecutor eventExecutor = this.executor;
                // The task captures the executor, the request and the URL at post time, so later
                // field changes do not affect it.
                MainThreadExecutor.post(new PageStartTask(eventExecutor, request, str));
            }
        }
    }

    @Override
    public void onReceivedError(WebViewRequestMetadata request, WebResourceRequest req, WebResourceError err) {
    }

    @Override
    public void onReceivedHttpError(WebViewRequestMetadata request, WebResourceRequest req, WebResourceResponse resp) {
    }

    @Override
    public void onScrollChanged(int dx, int dy, int dx2, int dy2) {
    }

    @Override
    public void onTopWebViewChanged(WebViewRequestMetadata request) {
    }

    @Override
    public void onTouchEvent(View v, MotionEvent event) {
    }

    @Override
    public void onUrlMayChange(String str) {
    }

    @Override
    public void pushNewWebView(WebViewRequestMetadata request, WebViewRequestMetadata request2) {
    }

    @Override
    public void restoreWebViewStack(WebViewRequestMetadata request) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(WebViewRequestMetadata request, String str) {
        return false;
    }

    @Override
    public void shouldInterceptRequestInternal(WebViewRequestMetadata request, WebResourceRequest req) {
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRequestMetadata request, String str, Boolean b, Boolean b2) {
    }

    @Override
    public void webViewPopped(WebViewRequestMetadata request) {
        // request must be non-null; it is passed unchanged to the pop task.
        Preconditions2.checkNotNull(request);
        EventExecutor eventExecutor = this.executor;
        MainThreadExecutor.post(new PopTask(eventExecutor, request));
    }

    @Override
    public void destroy() {
        EventExecutor eventExecutor = this.executor;
        // The destroy task is queued before super.destroy() runs, so its posting does not depend
        // on anything the superclass tears down.
        MainThreadExecutor.post(new DestroyTask(eventExecutor));
        super.destroy();
    }
}
