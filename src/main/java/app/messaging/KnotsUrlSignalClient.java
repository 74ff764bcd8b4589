/*
 * On each page start, sends the URL and the in-app browser ads session id to a Knots signals
 * receiver when a mobile-config gate is on. Only the untimed onPageStart does any work. The
 * timestamped callbacks forward to WebViewListenerDefaults, and the rest are no-ops or return
 * false. adsContext and knotsComponent must be set before pages start. The receiver's work runs as
 * a coroutine on the compute dispatcher and is tracked by a performance-logger flow started here.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.knots.fb.signals.KnotsDataReceiver$receiveUrlData$1;
import com.facebook.quicklog.reliability.UserFlowConfig;

public final class KnotsUrlSignalClient extends ToastViewHolder implements WebViewPageListener, WebViewHistoryListener {
    /**
     * Supplies the session id; when it or its sessionId is null, page starts are ignored.
     */
    public IABAdsContext adsContext;
    /**
     * Dereferenced without a null check once a session id exists, so it must be set by then.
     */
    public KnotsComponentHolder knotsComponent;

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
        // str must be non-null before any session or gate check.
        Preconditions2.checkNotNullAt(str, 0);
        IABAdsContext iabAdsContext = this.adsContext;
        if (iabAdsContext != null) {
            String iABSessionId = iabAdsContext.sessionId;
            if (iABSessionId != null) {
                Intent intent = this.intent;
                if (intent != null) {
                    intent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID");
                }
                KnotsComponentHolder knotsComponentHolder = this.knotsComponent;
                // For a non-null string this yields the same text; the receiver gets it as the
                // session id.
                String sessionIdValue = String.valueOf(iABSessionId);
                KnotsComponent component = knotsComponentHolder.knotsComponent;
                // Fails with the looked-up message if the holder's component was never set.
                Preconditions2.checkNotNullWithMessage(component, StringLookupC.lookupString(2));
                // The receiver is resolved from the component by numeric id on every page start.
                KnotsSignalsReceiver receiver = (KnotsSignalsReceiver) ServiceLocator.getService(component, 98391);
                // When the gate is off the method returns without logging or launching anything.
                if (CoroutineErrors.isEnabled(MobileConfigProvider.getMobileConfig(), 72341774844110025L)) {
                    // A new flow id is generated for each URL. The flow start, the received_url
                    // mark point and the launched coroutine all use this same id.
                    long generateNewFlowId = AtomicFlags.getLogger(receiver.quickPerformanceLogger).generateNewFlowId(863502337);
                    AtomicFlags.getLogger(receiver.quickPerformanceLogger).flowStart(generateNewFlowId, new UserFlowConfig("knots_url", false));
                    AtomicFlags.getLogger(receiver.quickPerformanceLogger).flowMarkPoint(generateNewFlowId, "received_url");
                    CoroutineContext dispatcher = DispatcherProvider.getComputeDispatcher();
                    // Runs the receiver's URL handling on the compute dispatcher; this method
                    // launches it and returns without waiting.
                    CoroutineLauncher2.launch(new KnotsDataReceiver$receiveUrlData$1(receiver, str, sessionIdValue, null, generateNewFlowId), dispatcher);
                    return;
                }
                return;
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
    }
}
