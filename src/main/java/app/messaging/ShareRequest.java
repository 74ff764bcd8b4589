/*
 * Collects the URLs of pages started in the in-app browser and sends them once, with a
 * page-finished flag, as a single analytics event. onPageStart(String) appends each qualifying URL
 * to outboundUrls, and onPageFinished marks pageFinished. Either onBrowserClose or checkRunning
 * then calls logOutboundClicks. The eventSent flag is shared by all of these callbacks: once it
 * flips, later URLs and finish callbacks are ignored, so the event reflects only what happened
 * before the first trigger. The timed callback variants forward to DeepLinkActions, and the rest
 * are empty.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import java.util.AbstractMap;
import java.util.List;

public final class ShareRequest extends BaseBridgeHost implements PageListener, BrowserEventListener, BrowserLifecycleHooks, StateQuery13 {
    /**
     * Set when a page finishes before the event is sent, and copied into the payload's finished
     * field.
     */
    public boolean pageFinished;
    /**
     * Set just before the event is built and never cleared, so collecting and sending both stop
     * after the first send.
     */
    public boolean eventSent;
    /**
     * URLs in start order, with duplicates kept. It must be non-null before onPageStart(String) or
     * logOutboundClicks runs, because neither method creates it.
     */
    public List outboundUrls;
    /**
     * Payload filled in place by logOutboundClicks. It is dereferenced without a null check, so it
     * must be set before the first trigger.
     */
    public ShareContent eventData;

    @Override
    public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isReload, long timestamp) {
        // The timestamp is not forwarded, and the three-argument doUpdateVisitedHistory overload
        // does nothing.
        DeepLinkActions.onUpdateVisited(this, controller, url, isReload);
    }

    @Override
    public void onPageStart(String url, long loadUrlTime) {
        DeepLinkActions.onStart(this, url);
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean useLegacy, Boolean hasGesture, long loadUrlTime) {
        DeepLinkActions.onOverride(this, controller, useLegacy, hasGesture, url);
    }

    @Override
    public void onPageStart(BrowserController controller, String url, long loadUrlTime) {
        DeepLinkActions.onStartWithTime(this, url, loadUrlTime);
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController webViewController, String url, boolean newUrlIsFresh) {}

    @Override
    public void newWebViewCreated(BrowserController webViewController) {}

    @Override
    public void onActivityCreated(Bundle activityStateBundle) {}

    @Override
    public void onAttachFragment(Fragment f) {}

    @Override
    public void onBrowserClose() {
        // Closing the browser is one of two triggers. With this check and the one inside
        // logOutboundClicks, repeated closes send nothing more.
        if (!eventSent) {
            logOutboundClicks();
        }
    }

    @Override
    public void onDomLoaded(BrowserController webViewController) {}

    @Override
    public void onExternalUrlRequested(BrowserController webViewController, String url) {}

    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }

    @Override
    public void onLoadExternalUrl(BrowserController webViewController, String url) {}

    @Override
    public void onPageCommitVisible(BrowserController webViewController, String url) {}

    @Override
    public void onPageFinished(BrowserController controller, String str) {
        // A finish that arrives after the event is sent is not recorded, because the payload has
        // already been handed to the tracker.
        if (!eventSent) {
            pageFinished = true;
        }
    }

    @Override
    public void onPageFirstTouch() {}

    @Override
    public void onPageInteractive(BrowserController controller, long timeStamp) {}

    @Override
    public void onPageStart(String str) {
        Preconditions2.checkNotNull(str);
        if (!eventSent) {
            // Only strings that parseHttpsUri turns into a Uri with a non-null host are kept;
            // anything else returns early without being recorded.
            Uri uriParseHttpsUri = BrowserHelpers.parseHttpsUri(str);
            if (uriParseHttpsUri == null || uriParseHttpsUri.getHost() == null) {
                return;
            }
            this.outboundUrls.add(str);
        }
    }

    @Override
    public void onPause(boolean pauseResumeWebView) {}

    @Override
    public void onReceivedError(BrowserController controller, WebResourceRequest request, WebResourceError error) {}

    @Override
    public void onReceivedHttpError(BrowserController webViewController, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {}

    @Override
    public void onRequestPermissionResult(boolean permissionGranted) {}

    @Override
    public void onResume() {}

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {}

    @Override
    public void onSetChromeTitle(String title) {}

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean softkeyboardOpen, boolean undoAdjustVertInsets, boolean newOrientLandscape, boolean oldOrientLandscape, int newOrientInt) {}

    @Override
    public void onTopWebViewChanged(BrowserController activeController) {}

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {}

    @Override
    public void onUrlMayChange(String url) {}

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat windowInset) {}

    @Override
    public void pushNewWebView(BrowserController parent, BrowserController child) {}

    @Override
    public void restoreWebViewStack(BrowserController webViewController) {}

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController controller, String str) {
        // Returning false leaves the load alone; this class only observes navigation.
        return false;
    }

    @Override
    public void shouldInterceptRequestInternal(BrowserController webViewController, WebResourceRequest urlString) {}

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController controller, String str, Boolean bool, Boolean bool2) {
        // Always false, so URL overriding is never taken over here.
        return false;
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController webViewController, String url, Boolean useLegacy, Boolean hasGesture) {}

    @Override
    public void webViewPopped(BrowserController webViewController) {}

    // Sends the collected outbound urls once per browser session.
    private final void logOutboundClicks() {
        if (!this.eventSent) {
            // The flag is set before the payload is built, so a later trigger returns at once even
            // if building or tracking throws.
            this.eventSent = true;
            ShareContent shareContent = this.eventData;
            List urls = this.outboundUrls;
            Preconditions2.checkNotNull(urls);
            // The payload is given the list reference itself; no more URLs reach it afterwards
            // because eventSent now blocks onPageStart.
            shareContent.urls = urls;
            shareContent.finished = this.pageFinished;
            AbstractMap mapNewMap = CollectionFactory.newMap();
            // Single-entry map keyed by the event name, holding an OutboundClickListener wrapped
            // around the filled payload.
            mapNewMap.put("INTEGRITY_OUTBOUND_CLICK_EVENT", new OutboundClickListener(shareContent));
            AnalyticsTracker analyticsTrackerInstance = AnalyticsTracker.getInstance();
            IntentHost intentHost = super.intentHost;
            // The context comes from the host fragment when one is attached; with no intentHost,
            // null is passed.
            analyticsTrackerInstance.track(intentHost != null ? ((BrowserFragment) intentHost).context : null, "INTEGRITY_OUTBOUND_CLICK_EVENT", mapNewMap);
        }
    }

    @Override
    public boolean checkRunning() {
        // Forces the send if it has not happened yet; the result is true whatever the state.
        if (!this.eventSent) {
            logOutboundClicks();
        }
        return true;
    }
}
