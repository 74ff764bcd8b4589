/*
 * Tracks whether the current page has a sticky header colour and pushes that colour, or null to
 * clear it, onto the host fragment's progress view. Page starts and newly pushed web views reset
 * the state. DOM-loaded and page-interactive events run the throttled check, and scroll or
 * touch-end events pause it through the scrollBusy flag until 350 ms of quiet have passed. One DOM
 * mutation registration is kept per BrowserController in a weak map. The detected flag and colour
 * survive recreation through saveState and restoreState, and the restored colour is applied on the
 * next pushNewWebView.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StickyHeaderController extends BaseBridgeHost implements PageListener, BrowserEventListener, SavedStateProvider {

    /**
     * Incremented once by every resetStickyState call.
     */
    public int resetCount;
    /**
     * Copied into the DomObserverConfig scheduled by onDomLoaded.
     */
    public long domTimestamp;
    /**
     * Carries delayedShowTask and scrollSettleTask, so removeCallbacksAndMessages(null) on it
     * cancels both at once.
     */
    public Handler handler;
    /**
     * Holds the throttle's own handler, its task, scheduledAt, lastRunTime, minInterval and the
     * ThrottleDelay used by throttleScrollCheck.
     */
    public HandlerLongState scrollThrottle;
    public MutationObserverHolder mutationObserver;
    /**
     * Colour of the detected header, and the only colour written by saveState.
     */
    public Integer stickyColor;
    /**
     * Posted 2000 ms after a pinned reset that had a colour showing, and cancelled as soon as
     * applyStickyColor receives a non-null colour.
     */
    public Runnable delayedShowTask;
    /**
     * Re-posted 350 ms after each scroll or touch end, so it runs only once events stop.
     */
    public Runnable scrollSettleTask;
    /**
     * Keys are weak, so a controller that is no longer referenced elsewhere does not stay
     * reachable; values are the handles returned by ExpressionRegistry.register.
     */
    public WeakHashMap domObservers;
    public boolean stickyApplied;
    public boolean stickyPending;
    public boolean showPending;
    /**
     * Selects setMaxCount over setTarget, and keeps a reset from clearing the colour at once.
     */
    public boolean isPinned;
    public boolean scrollBusy;
    public boolean stickyVisible;
    public boolean stickyDetected;
    /**
     * Last value passed to applyStickyColor, including null.
     */
    public Integer pendingColor;
    /**
     * Colour restored from the bundle; it is held here until the next pushNewWebView consumes it.
     */
    public Integer savedColor;

    @Override
    public void doUpdateVisitedHistory(BrowserController browserController, String url, boolean isReload, long timestamp) {
        DeepLinkActions.handleUpdateVisitedHistory(this, browserController, url, isReload);
    }

    @Override
    public void onPageStart(BrowserController browserController, String url, long timestamp) {
        DeepLinkActions.handlePageStart(this, url, timestamp);
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController browserController, String url, Boolean hasGesture, Boolean isDecidableUrl) {
    }

    @Override
    public void onPageStart(String url, long timestamp) {
        DeepLinkActions.handlePageStartUrl(this, url);
    }

    // Pauses the throttled check while the page is being scrolled or touched.
    private void resetScrollTimer() {
        // Only the first event of a burst cancels the throttle task; while scrollBusy is true,
        // throttleScrollCheck does nothing.
        if (!this.scrollBusy) {
            this.scrollBusy = true;
            HandlerLongState throttle = this.scrollThrottle;
            throttle.handler.removeCallbacks(throttle.runnable);
            throttle.scheduledAt = null;
        }
        // Each event pushes the settle task back, so events at 0, 200 and 500 ms make it run at
        // 850 ms.
        this.handler.removeCallbacks(this.scrollSettleTask);
        this.handler.postDelayed(this.scrollSettleTask, 350);
    }

    /**
     * Runs on every page start and on each pushNewWebView, returning the detection and throttle
     * state to a fresh-page baseline.
     */
    private void resetStickyState() {
        this.resetCount++;
        this.stickyVisible = false;
        this.stickyDetected = false;
        this.stickyColor = null;
        this.stickyPending = false;
        // This also drops the settle task, so scrollBusy is cleared by hand because nothing else
        // would clear it.
        this.handler.removeCallbacksAndMessages(null);
        this.scrollBusy = false;
        HandlerLongState throttle = this.scrollThrottle;
        throttle.handler.removeCallbacks(throttle.runnable);
        throttle.scheduledAt = null;
        // A lastRunTime of zero lets the next throttleScrollCheck invoke its callback immediately.
        throttle.lastRunTime = 0L;
        ThrottleDelay delay = throttle.delay;
        delay.deadline = SystemClock.elapsedRealtime() + delay.resetWindow;
        delay.currentDelay = delay.baseDelay;
        delay.rescheduleRequested = false;
        // When pinned, a showing colour is not cleared at once; if pendingColor is set,
        // delayedShowTask runs after 2000 ms unless a new colour arrives first.
        if (this.isPinned) {
            this.showPending = this.pendingColor != null;
            if (this.showPending) {
                this.handler.postDelayed(this.delayedShowTask, 2000);
                return;
            }
            return;
        }
        // When not pinned, the progress view is cleared straight away by passing null.
        applyStickyColor(this, null);
    }

    public static final void dispatchWhenReady(DomReadyCallback dispatcherCallback, StickyHeaderController controller, BrowserController browserController, int stateValue, boolean resetChrome) {
        // With neither a pinned header nor a detected one there is nothing to wait for, so the
        // callback gets null synchronously.
        if (!controller.isPinned && !controller.stickyDetected) {
            dispatcherCallback.onReady(null);
            return;
        }
        MutationObserverHolder.post(controller.mutationObserver, browserController, new ReadyTask(dispatcherCallback, controller, browserController, stateValue, 0, resetChrome));
    }

    // Runs the throttle callback at most once per interval and (re)schedules the delayed task.
    public static final void throttleScrollCheck(StickyHeaderController controller) {
        // Does nothing while a scroll burst is in progress.
        if (!controller.scrollBusy) {
            HandlerLongState throttle = controller.scrollThrottle;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // With minInterval 500 and lastRunTime 1000, a call at 1300 skips the callback and a
            // call at 1500 runs it.
            if (elapsedRealtime - throttle.lastRunTime >= throttle.minInterval) {
                throttle.lastRunTime = SystemClock.elapsedRealtime();
                Callbacks.invoke(false, throttle.callback);
            }
            ThrottleDelay delay = throttle.delay;
            Number scheduledAt = throttle.scheduledAt;
            long baseDelay = delay.baseDelay;
            delay.currentDelay = baseDelay;
            // A task already due within the next baseDelay is kept, and rescheduleRequested is set
            // instead. With now 1000 and baseDelay 300, a task at 1200 is kept, while one at 900
            // or 1400 is replaced by a new one at 1300.
            if (scheduledAt != null) {
                long scheduledTime = scheduledAt.longValue();
                if (elapsedRealtime <= scheduledTime && scheduledTime <= baseDelay + elapsedRealtime) {
                    delay.rescheduleRequested = true;
                    return;
                }
            }
            // Removing before posting leaves at most one copy of the task pending.
            throttle.handler.removeCallbacks(throttle.runnable);
            throttle.scheduledAt = elapsedRealtime + baseDelay;
            throttle.handler.postDelayed(throttle.runnable, baseDelay);
        }
    }

    @NeverInline
    public static final void applyStickyColor(StickyHeaderController controller, Integer color) {
        // Records the colour even when no view is attached, so a later reset can see whether one
        // was showing.
        controller.pendingColor = color;
        if (color != null) {
            controller.showPending = false;
            controller.handler.removeCallbacks(controller.delayedShowTask);
        }
        IntentHost intentHost = controller.intentHost;
        if (intentHost != null) {
            // The host must be a BrowserFragment; if its progress view is not created yet, only
            // the bookkeeping above takes effect.
            UploadProgressView progressView = ((BrowserFragment) intentHost).progressView;
            if (progressView == null) {
                return;
            }
            // A null colour is passed through unchanged, which clears whichever property is in
            // use.
            if (!controller.isPinned) {
                progressView.setTarget(color);
            } else {
                progressView.setMaxCount(color);
            }
        }
    }

    private void observeDom(BrowserController browserController) {
        // Registers only once per controller, so repeated DOM loads and pushes do not add
        // duplicate handlers.
        if (!this.domObservers.containsKey(browserController)) {
            ExpressionRegistry registry = ExpressionRegistry.create();
            browserController.getContext();
            this.domObservers.put(browserController, ExpressionRegistry.register(new DomMutationHandler(this, browserController, 2), registry, ReaderScope.ISOLATED, browserController, "domDidMutate"));
        }
    }

    @Override
    public String getStateKey() {
        return "iab_website_layout_sticky_header";
    }

    @Override
    public void restoreState(Bundle bundle) {
        // The colour is read only when the detected flag was saved as true, and it is held in
        // savedColor instead of being applied, because no web view exists yet.
        if (bundle.getBoolean("sticky_detected", false)) {
            this.stickyDetected = true;
            if (bundle.containsKey("sticky_color")) {
                this.savedColor = MessengerHelpers.getBundleInt(bundle, "sticky_color");
            }
        }
    }

    @Override
    public Bundle saveState() {
        Bundle newBundle = CollectionFactory.newBundle();
        newBundle.putBoolean("sticky_detected", this.stickyDetected);
        // The colour key is left out when there is no colour, so restoreState leaves savedColor
        // null.
        if (this.stickyColor != null) {
            newBundle.putInt("sticky_color", this.stickyColor.intValue());
        }
        return newBundle;
    }

    @Override
    public void destroy() {
        AbstractMap map = this.domObservers;
        // Each registration is removed before the map is cleared, so no handler outlives this
        // controller.
        Iterator iterator = CollectionFactory.valuesIterator(map);
        while (iterator.hasNext()) {
            ((IteratorRemover) iterator.next()).remove();
        }
        map.clear();
        HandlerLongState throttle = this.scrollThrottle;
        throttle.handler.removeCallbacks(throttle.runnable);
        throttle.scheduledAt = null;
        this.handler.removeCallbacksAndMessages(null);
        this.scrollBusy = false;
        MutationObserverHolder observer = this.mutationObserver;
        // Guarded by the destroyed flag, so a second destroy leaves the observer alone.
        if (!observer.destroyed) {
            observer.destroyed = true;
            AtomicInteger[] generations = observer.generations;
            for (AtomicInteger generation : generations) {
                generation.incrementAndGet();
            }
            observer.mainHandler.removeCallbacksAndMessages(null);
            Handler workerHandler = observer.workerHandler;
            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
            }
            // This is the same handler read above, captured before the fields are nulled.
            Handler pendingHandler = observer.workerHandler;
            HandlerThread workerThread = observer.workerThread;
            observer.workerHandler = null;
            observer.workerThread = null;
            // The cleanup task is posted after the worker queue was emptied and before quitSafely,
            // which still delivers messages that are already due, so the cleanup runs on the
            // worker. With no worker, pending tasks are cleared directly under their own lock.
            if (pendingHandler != null && workerThread != null) {
                pendingHandler.post(new WorkerCleanupTask(observer));
                workerThread.quitSafely();
            } else {
                Set pendingTasks = observer.pendingTasks;
                synchronized (pendingTasks) {
                    pendingTasks.clear();
                }
            }
        }
        super.destroy();
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        resetScrollTimer();
    }

    @Override
    public void onTouchEvent(View b, MotionEvent motionEvent) {
        NullChecks.checkParameterAt(motionEvent, 1);
        int actionMasked = motionEvent.getActionMasked();
        // Only ACTION_UP and ACTION_CANCEL restart the settle timer; down and move events do not.
        if (actionMasked == 1 || actionMasked == 3) {
            resetScrollTimer();
        }
    }

    @Override
    public void pushNewWebView(final BrowserController controller, BrowserController controller1) {
        NullChecks.checkNotNullParameter(controller);
        observeDom(controller);
        // The reset must come before the restored colour is applied, because it clears stickyColor
        // and, when unpinned, applies null.
        resetStickyState();
        Integer num = this.savedColor;
        if (num != null) {
            this.stickyColor = num;
            this.stickyVisible = true;
            this.stickyDetected = true;
            this.stickyPending = true;
            // Consumed once, so a later push starts without it.
            this.savedColor = null;
            applyStickyColor(this, num);
        }
    }

    @Override
    public void webViewPopped(BrowserController browserController) {
        NullChecks.checkNotNullParameter(browserController);
        // Popping a controller that was never observed finds no entry and does nothing.
        IteratorRemover iteratorRemover = (IteratorRemover) this.domObservers.remove(browserController);
        if (iteratorRemover != null) {
            iteratorRemover.remove();
        }
    }

    @Override
    public void onPageStart(String url) {
        resetStickyState();
    }

    @Override
    public void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public void onDomLoaded(BrowserController browserController) {
        NullChecks.checkNotNullParameter(browserController);
        // Registers the handler if an earlier push did not already do so.
        observeDom(browserController);
        try {
            ExpressionScheduler scheduler = browserController.getScheduler();
            Context context = browserController.getContext();
            DomObserverConfig config = new DomObserverConfig();
            config.timestamp = this.domTimestamp;
            config.context = context;
            scheduler.schedule(config);
        } catch (Exception e) {
            Logger4.logError("IabWebsiteLayoutController", "Error injecting DOM mutation observer for android pill header", e);
        }
        throttleScrollCheck(this);
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController p0, String p1) {
        return false;
    }

    @Override
    public void onPageFinished(BrowserController browserController, String url) {
    }

    @Override
    public void onPageCommitVisible(BrowserController browserController, String url) {
    }

    @Override
    public void shouldInterceptRequestInternal(BrowserController p0, WebResourceRequest p1) {
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String url) {
    }

    @Override
    public void onUrlMayChange(String s) {
    }

    @Override
    public void onReceivedError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public void onReceivedHttpError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onPageInteractive(BrowserController browserController, long domTimestamp2) {
        throttleScrollCheck(this);
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController browserController, String url, boolean isReload) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public void onExternalUrlRequested(BrowserController browserController, String url) {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browserController, String url, Boolean hasGesture, Boolean isDecidableUrl) {
        return false;
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController browserController, String url, Boolean hasGesture, Boolean isDecidableUrl, long timestamp) {
        DeepLinkActions.handleUrlOverride(this, browserController, hasGesture, isDecidableUrl, url);
    }
}
