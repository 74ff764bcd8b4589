/*
 * Tracks a checkpoint flow shown in the browser and logs its lifecycle (opened, an action such as
 * dismissed or logout, and closed) through LifecycleKeys with the callback's extras.
 * checkpointFlowActive is the shared state between these callbacks. onPageFinished sets it while
 * it is false, logFlowAction logs only while it is true, and logFlowClosed logs once and clears
 * it. A back press, browser close, or a recognised URL in shouldOverrideUrlLoading ends the flow,
 * and the last of these also hands the URL back through callbackRef. JavaScript prompts are always
 * cancelled.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import X.HXd;
import androidx.core.view.WindowInsetsCompat;

public final class CheckpointFlowClient extends ToastViewHolder implements WebViewPageListener, BrowserEventListener, BackPressListener2 {
    /**
     * True from the first finished checkpoint page until a close is logged; it stops duplicate
     * close events and suppresses action events outside a flow.
     */
    public boolean checkpointFlowActive;
    public FbUserSession userSession;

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

    // Helper to log flow close event
    private void logFlowClosed() {
        // Check-and-clear makes this idempotent: a back press followed by a browser close logs
        // checkpoint_flow_closed only once.
        if (checkpointFlowActive) {
            checkpointFlowActive = false;
            CallbackRef callbackRef2 = callbackRef;
            LifecycleKeys.getInstance().logEvent(callbackRef2 != null ? ((CallbackRefImpl) callbackRef2).extras : null, "checkpoint_flow_closed", Collections.emptyMap());
        }
    }

    // Helper to log flow action event
    private void logFlowAction(String action) {
        if (checkpointFlowActive) {
            Map<String, String> params = CollectionFactory.newHashMap();
            // The key comes from a string table; the value is the action label passed in.
            params.put(StringLookupB.lookupString(9), action);
            LifecycleKeys.getInstance().logEvent(
                (callbackRef != null ? ((CallbackRefImpl) callbackRef).extras : null),
                "checkpoint_flow_log_action",
                params
            );
        }
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(WebViewRequestMetadata request, String url, Boolean isRedirect, Boolean isFallback) {
        return false;
    }

    @Override
    public void doUpdateVisitedHistory(WebViewRequestMetadata request, String url, boolean isReload) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
    }

    @Override
    public void onBrowserClose() {
        logFlowClosed();
    }

    @Override
    public void onExternalUrlRequested(WebViewRequestMetadata request, String url) {
    }

    @Override
    public void onFilePickerClose(List list) {
    }

    @Override
    public void onFullScreenStateEntered(View fullscreen) {
    }

    @Override
    public void onFullScreenStateExited() {
    }

    @Override
    public boolean onHandleBackButtonPress() {
        if (callbackRef != null) {
            // Result code 2 reaches the callback before the close is logged; returning true
            // reports the back press as consumed.
            callbackRef.setResultCode(2, null);
        }
        logFlowClosed();
        return true;
    }

    @Override
    public boolean onJsPrompt(String url, String message, String defaultValue, HXd result) {
        // Every prompt is cancelled and reported as handled, so page scripts never receive prompt
        // input.
        Preconditions2.checkNotNullParameter(result);
        ((JsPromptResultImpl) result).promptResult.cancel();
        return true;
    }

    @Override
    public void onPageCommitVisible(WebViewRequestMetadata request, String url) {
    }

    @Override
    public void onPageFinished(WebViewRequestMetadata request, String url) {
        boolean isCheckpoint = WebViewVisitOrigin.isCheckpointFlow(request, url);
        // Runs only while no flow is active. The opened event is logged each time a page finishes
        // in that state, and the flag takes the checkpoint result; once it becomes true, later
        // pages log nothing here.
        if (!checkpointFlowActive) {
            checkpointFlowActive = isCheckpoint;
            Map<String, String> params = CollectionFactory.newHashMap();

            Intent intent = this.intent;
            String flowIdFromIntent = null;
            if (intent != null && intent.getExtras() != null) {
                Intent intentNonNull = this.intent;
                if (intentNonNull != null) {
                    Bundle bundle = intentNonNull.getExtras();
                    if (bundle != null) {
                        flowIdFromIntent = bundle.getString("BrowserLiteIntent.MessengerExtras.EXTRA_CHECKPOINT_FLOW_ID");
                    }
                }
                // flow_id is added only when the intent has extras; its value is null if that
                // extra is absent.
                params.put("flow_id", flowIdFromIntent);
            }

            CallbackRef cref = this.callbackRef;
            LifecycleKeys.getInstance().logEvent(
                cref != null ? ((CallbackRefImpl) cref).extras : null,
                "checkpoint_flow_opened",
                params
            );
        }
    }

    @Override
    public void onPageStart(String url) {
    }

    @Override
    public void onPause(boolean isPaused) {
    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void onReceivedError(WebViewRequestMetadata request, WebResourceRequest req, WebResourceError err) {
    }

    @Override
    public void onReceivedHttpError(WebViewRequestMetadata request, WebResourceRequest req, WebResourceResponse resp) {
    }

    @Override
    public void onRequestPermissionResult(boolean granted) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSetChromeTitle(String title) {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean keyboardShown, boolean hasSoftMenu, boolean orientationChanged, boolean hasPaymentPanel, int screenX) {
    }

    @Override
    public void onUrlMayChange(String url) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insets) {
    }

    @Override
    public void shouldInterceptRequestInternal(WebViewRequestMetadata request, WebResourceRequest req) {
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRequestMetadata request, String url, Boolean isRedirect, Boolean isFallback) {
        // url must be non-null; exceptions from parsing are not caught in this method.
        Preconditions2.requireNotNull(url);
        Uri uri = UriHelper.parse(url);

        if (UrlKeyExtractor.isCheckpointUrl(uri)) {
            String cookie = uri.getQueryParameter("cookie");
            // A checkpoint URL with a non-empty cookie parameter shows the default error and
            // returns early, leaving the flow active and the callback untouched.
            if (cookie != null && cookie.length() != 0) {
                ErrorDisplay.show(null, ErrorMessages.getDefaultMessage(), 0);
                return;
            }
        }

        // A checkpoint URL whose path is exactly "/" skips both branches and goes straight to
        // closing. A checkpoint URL with dismiss=1 logs "dismissed", and a URL matching a logout
        // path logs "logout" plus a LOGOUT_USER legacy event. Any other URL returns with no
        // effect. For example, a checkpoint URL with path "/x" and dismiss=1 logs dismissed and
        // then closes.
        if (!UrlKeyExtractor.isCheckpointUrl(uri) || !"/".equals(uri.getEncodedPath())) {
            if (UrlKeyExtractor.isCheckpointUrl(uri) && "1".equals(uri.getQueryParameter("dismiss"))) {
                logFlowAction("dismissed");
            } else {
                if (!UrlKeyExtractor.matchesAny(uri, UrlKeyExtractor.logoutPaths)) {
                    return;
                }
                logFlowAction("logout");
                LifecycleKeys.getInstance().logEventLegacy(
                    (callbackRef != null ? ((CallbackRefImpl) callbackRef).extras : null),
                    "LOGOUT_USER",
                    CollectionFactory.newHashMap()
                );
            }
        }

        // Action events above are logged before this clears the flag, because logFlowAction is
        // silent once the flow is inactive.
        logFlowClosed();
        if (callbackRef != null) {
            ((CallbackRefImpl) callbackRef).checkpointFlowResult = -1;
            callbackRef.setResultMessage(url);
        }
    }
}
