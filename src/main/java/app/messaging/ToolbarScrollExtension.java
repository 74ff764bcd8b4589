/*
 * Maps vertical WebView scrolling during a touch onto a ratio for the UploadProgressView held in
 * toolbar, and pushes each new page URL to a header listener, a callback and the label buttons of
 * the attached page sessions. onTouchEvent keeps touchActive in step with the gesture and calls
 * finishUpload on release. onScrollChanged acts only while that flag is set: it adds each scroll
 * delta into a clamped offset, turns the offset into a target ratio and eases toward it.
 * onUrlMayChange drops repeated URLs, may reset both offsets, and stores currentUrl before any
 * label reads it. Page-start, URL-override and history callbacks go to DeepLinkActions; most other
 * callbacks do nothing.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.core.math.MathUtils;

/**
 * All callbacks of the three interfaces are implemented; empty bodies ignore the event, and the
 * boolean interceptors always return false, so this extension never consumes a back press or a URL
 * load.
 */
public final class ToolbarScrollExtension extends BaseBridgeHost
        implements PageListener, BrowserEventListener, BrowserLifecycleHooks {

    public Context context;
    /**
     * Every use is null-checked, so touch, scroll and title handling all work when no view is
     * attached.
     */
    public UploadProgressView toolbar;
    /**
     * Called with the new URL right after urlListener, once for each URL change that gets past the
     * filters in onUrlMayChange.
     */
    public Function1 urlChangeCallback;

    public int scrollTouchSlop;
    public int scrollSlopPx;
    /**
     * Scroll distance over which the target ratio moves, counted after scrollBaseOffset has been
     * used up.
     */
    public float maxScrollRange;
    /**
     * Leading scroll distance that leaves the ratio at zero; scrollOffset is clamped to
     * maxScrollRange plus this value.
     */
    public float scrollBaseOffset;
    /**
     * Accumulated vertical scroll, kept in [0, maxScrollRange + scrollBaseOffset]; set to 0 on a
     * URL change when resetOnUrlChange is true.
     */
    public float scrollOffset;
    /**
     * Last eased ratio sent to setRatio, and the starting point for the next easing step.
     */
    public float smoothedOffset;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; scroll changes that arrive while it
     * is false are ignored.
     */
    public boolean touchActive;
    /**
     * Gates both touch tracking and scroll handling, but the gesture detector is fed events either
     * way.
     */
    public boolean scrollEnabled;
    public boolean resetOnUrlChange;
    public GestureDetector gestureDetector;
    /**
     * Must be a BondiActionsState, because onUrlMayChange, onResume and onBrowserClose cast to it.
     */
    public ActionsPageSession pageSession;
    /**
     * Cast to BondiHeaderState in onUrlMayChange; if this and pageSession are both null, URL
     * changes are ignored entirely.
     */
    public HeaderPageSession pageSessionAlt;
    /**
     * Last URL accepted by onUrlMayChange, and the text that every label update reads.
     */
    public String currentUrl;
    public MenuHeader urlListener;
    public WindowStateTracker urlHistory;

    public ToolbarScrollExtension() {
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent motionEvent) {
        // Runs before the scrollEnabled check, so the detector receives every event.
        this.gestureDetector.onTouchEvent(motionEvent);
        if (this.scrollEnabled) {
            int action = motionEvent.getAction();
            // Action codes 0, 1 and 3 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_CANCEL.
            if (action == 0) {
                this.touchActive = true;
            } else if ((action == 1 || action == 3) && this.touchActive) {
                this.touchActive = false;
                UploadProgressView uploadProgressView = this.toolbar;
                if (uploadProgressView != null) {
                    uploadProgressView.finishUpload();
                }
            }
        }
    }

    @Override
    public final void onUrlMayChange(String url) {
        ActionsPageSession actionsPageSession = this.pageSession;
        // Without any session nothing happens, and currentUrl is not updated either.
        if (actionsPageSession == null && this.pageSessionAlt == null) {
            return;
        }
        // Repeated notifications for the same URL stop here, so the scroll offsets are not reset
        // again.
        if (Preconditions2.areEqual(url, this.currentUrl)) {
            return;
        }
        // Both offsets return to zero so the next scroll starts the ratio from 0; setRatio is not
        // called here, so the view keeps its old ratio until the next qualifying scroll.
        if (this.resetOnUrlChange) {
            this.smoothedOffset = 0.0f;
            this.scrollOffset = 0.0f;
        }
        // Must be assigned before the listeners and labels below, because notifyUrlListener reads
        // currentUrl rather than the argument.
        this.currentUrl = url;
        MenuHeader menuHeader = this.urlListener;
        if (menuHeader != null) {
            menuHeader.setUrl(url);
        }
        Function1 function1 = this.urlChangeCallback;
        if (function1 != null) {
            function1.invoke(url);
        }
        if (actionsPageSession != null) {
            // Primary and secondary labels are updated first, then each button in actionList and
            // in extraActions gets the URL as its label text.
            BondiActionsState pageSession = (BondiActionsState) actionsPageSession;
            ActionButtonView actionButtonView = pageSession.primaryLabel;
            if (actionButtonView != null) {
                actionButtonView.setLabelText(this.currentUrl);
            }
            ActionButtonView actionButtonView2 = pageSession.secondaryLabel;
            if (actionButtonView2 != null) {
                actionButtonView2.setLabelText(this.currentUrl);
            }
            List list = pageSession.actionList;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    notifyUrlListener(this, it);
                }
            }
            List list2 = pageSession.extraActions;
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                notifyUrlListener(this, it2);
            }
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                notifyUrlListener(this, it3);
            }
        }
        HeaderPageSession headerPageSession = this.pageSessionAlt;
        if (headerPageSession != null) {
            // The header session's primary, tertiary and secondary button lists are each optional
            // and get the same URL.
            BondiHeaderState pageSession2 = (BondiHeaderState) headerPageSession;
            List list3 = pageSession2.primaryActions;
            if (list3 != null) {
                Iterator it4 = list3.iterator();
                while (it4.hasNext()) {
                    notifyUrlListener(this, it4);
                }
            }
            List list5 = pageSession2.tertiaryActions;
            if (list5 != null) {
                Iterator it5 = list5.iterator();
                while (it5.hasNext()) {
                    notifyUrlListener(this, it5);
                }
            }
            List list6 = pageSession2.secondaryActions;
            if (list6 != null) {
                Iterator it6 = list6.iterator();
                while (it6.hasNext()) {
                    notifyUrlListener(this, it6);
                }
            }
        }
    }

    /**
     * Consumes exactly one element and sets its label to the extension's currentUrl; callers must
     * check hasNext first, and an element that is not an ActionButtonView makes the cast throw.
     */
    public static void notifyUrlListener(ToolbarScrollExtension extension, Iterator iterator) {
        ((ActionButtonView) iterator.next()).setLabelText(extension.currentUrl);
    }

    @Override
    public final boolean onHandleBackButtonPress() {
        return false;
    }

    @Override
    public final void onExternalUrlRequested(BrowserController browserController, String url) { }

    @Override
    public final void onPageStart(String url) { }

    @Override
    public final void onPageStart(String url, long timestamp) {
        // Only this overload, with a timestamp, forwards page start to DeepLinkActions; the
        // overload with just a URL does nothing.
        DeepLinkActions.onPageStarted(this, url);
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Handling needs scrolling enabled, a view in toolbar and an active touch; the first
        // missing one ends the call.
        if (!this.scrollEnabled) {
            return;
        }
        UploadProgressView uploadProgressView = this.toolbar;
        if (uploadProgressView == null || !this.touchActive) {
            return;
        }
        int deltaY = scrollY - oldScrollY;
        // Moves of 0 or 1 pixel are dropped, which damps jitter.
        if (Math.abs(deltaY) < 2) {
            return;
        }
        // With maxScrollRange 100, scrollBaseOffset 20 and scrollOffset 90, a deltaY of 50 gives
        // 140, which is clamped to 120, so visible is 100; a later deltaY of -110 gives 10, and
        // visible -10 is raised to 0.
        float offset = this.scrollOffset + deltaY;
        float range = this.maxScrollRange;
        float base = this.scrollBaseOffset;
        float clamped = MathUtils.clamp(offset, 0.0f, range + base);
        this.scrollOffset = clamped;
        float visible = clamped - base;
        if (visible < 0.0f) {
            visible = 0.0f;
        }
        // The target ratio comes from LayoutHelpers.safeRatio applied to visible and range.
        float targetRatio = LayoutHelpers.safeRatio(visible, range);
        float previous = this.smoothedOffset;
        // Ease towards the target and snap once close enough.
        float ratio = previous + ((targetRatio - previous) * 0.3f);
        // Each step covers 30% of the remaining gap: from 0 toward a target of 1 the ratio goes
        // 0.3, 0.51, 0.657 over successive events, and once within 0.01 it is set to the target
        // exactly so the easing ends.
        this.smoothedOffset = ratio;
        if (LayoutHelpers.absDifference(ratio, targetRatio) < 0.01f) {
            this.smoothedOffset = targetRatio;
            ratio = targetRatio;
        }
        uploadProgressView.setRatio(ratio);
    }

    @Override
    public final void onSoftKeyboardOrOrientationChanged(boolean keyboardVisible, boolean keyboardChanged, boolean landscape, boolean orientationChanged, int keyboardHeight) { }

    @Override
    public final void onSetChromeTitle(String title) {
        UploadProgressView uploadProgressView = this.toolbar;
        if (uploadProgressView != null) {
            // A page title arriving hides the view's progress display.
            uploadProgressView.hideProgress();
        }
    }

    @Override
    public final void onResume() {
        ActionsPageSession actionsPageSession = this.pageSession;
        // Resuming enables the back action button of an actions session; onBrowserClose hides the
        // same button.
        if (actionsPageSession != null) {
            BondiActionsState pageSession = (BondiActionsState) actionsPageSession;
            ActionButtonView actionButtonView = pageSession.backAction;
            if (actionButtonView != null) {
                actionButtonView.enable();
            }
        }
    }

    @Override
    public final void onRequestPermissionResult(boolean granted) { }

    @Override
    public final void onPause(boolean finishing) { }

    @Override
    public final void onAttachFragment(Fragment fragment) { }

    @Override
    public final boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browserController, String url, Boolean isRedirect, Boolean hasGesture) {
        return false;
    }

    @Override
    public final void shouldOverrideUrlLoading(BrowserController browserController, String url, Boolean isRedirect, Boolean hasGesture) { }

    @Override
    public final void shouldOverrideUrlLoading(BrowserController browserController, String url, Boolean isRedirect, Boolean hasGesture, long timestamp) {
        // Only the timestamped overload forwards the override decision to DeepLinkActions; the
        // shorter overload and the intercept check leave loading alone.
        DeepLinkActions.handleUrlOverride(this, browserController, isRedirect, hasGesture, url);
    }

    @Override
    public final boolean shouldInterceptLoadUrl(BrowserController browserController, String url) {
        return false;
    }

    @Override
    public final void shouldInterceptRequestInternal(BrowserController browserController, WebResourceRequest webResourceRequest) { }

    @Override
    public final void onReceivedError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceError webResourceError) { }

    @Override
    public final void onReceivedHttpError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) { }

    @Override
    public final void onPageStart(BrowserController browserController, String url, long timestamp) {
        // Page start with a browser controller and timestamp goes to DeepLinkActions along with
        // this extension.
        DeepLinkActions.onPageStartedWithView(this, url, timestamp);
    }

    @Override
    public final void onPageFinished(BrowserController browserController, String url) { }

    @Override
    public final void onPageCommitVisible(BrowserController browserController, String url) { }

    @Override
    public final void onLoadExternalUrl(BrowserController browserController, String url) { }

    @Override
    public final void newWebViewCreated(BrowserController browserController) { }

    @Override
    public final void webViewPopped(BrowserController browserController) { }

    @Override
    public final void onTopWebViewChanged(BrowserController browserController) { }

    @Override
    public final void onDomLoaded(BrowserController browserController) { }

    @Override
    public final void onPageInteractive(BrowserController browserController, long timestamp) { }

    @Override
    public final void doUpdateVisitedHistory(BrowserController browserController, String url, boolean isReload) { }

    @Override
    public final void doUpdateVisitedHistory(BrowserController browserController, String url, boolean isReload, long timestamp) {
        // History updates that carry a timestamp are forwarded to DeepLinkActions; the overload
        // without one does nothing.
        DeepLinkActions.onVisitedHistoryUpdated(this, browserController, url, isReload);
    }

    @Override
    public final void onBrowserClose() {
        ActionsPageSession actionsPageSession = this.pageSession;
        if(actionsPageSession != null) {
            BondiActionsState pageSession = (BondiActionsState) actionsPageSession;
            ActionButtonView actionButtonView = pageSession.backAction;
            if(actionButtonView != null) {
                actionButtonView.hide();
            }
        }
    }

    @Override
    public final void pushNewWebView(BrowserController browserController, BrowserController newBrowserController) { }
    @Override
    public final void restoreWebViewStack(BrowserController browserController) { }

    @Override
    public final void onActivityCreated(Bundle bundle) { }

    @Override
    public final void onWindowInsetsChanged(WindowInsetsCompat insets) { }
}
