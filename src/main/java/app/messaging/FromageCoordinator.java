/*
 * Coordinates report collection for each browser. Every new WebView gets a tracker in a shared
 * cache and an entry in pendingReports. Each later page start stores the new URL and submits the
 * report of the page being left, so newWebViewCreated must come first for a browser to be tracked.
 * A query is dispatched from a page start while queryDispatched is false. destroy drains every
 * tracker and submits the final reports, and reports are submitted on the executor through
 * ReportSubmitTask.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.facebook.browser.common.fromage.report.FromageReport;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class FromageCoordinator extends BaseBridgeHost implements TimedBrowserEventListener, BrowserEventListener {
    public static final AtomicInteger instanceCounter = new AtomicInteger();
    public QuickPerformanceLogger performanceLogger;
    public FromageQueryDispatcher queryDispatcher;
    public FromageQueryState queryState;
    public Executor executor;
    /**
     * Stays false until a page start dispatches the query with a passing argument check.
     */
    public AtomicBoolean queryDispatched;
    /**
     * Swapped for an empty map in destroy; volatile so that other threads see the swap.
     */
    public volatile Map cachedReports;
    /**
     * Maps each registered browser to its current page URL, which is null until that browser's
     * first page start.
     */
    public Map pendingReports;
    public Function0 flushCallback;
    /**
     * Set first in destroy; volatile so work on other threads can see that teardown has begun.
     */
    public volatile boolean destroyed;

    @Override
    public void doUpdateVisitedHistory(BrowserController browser, String url, boolean isReload, long timestamp) {
        TimedBrowserEventDefaults.doUpdateVisitedHistory(this, browser, url, isReload);
    }

    @Override
    public void onPageStart(String url, long timestamp) {
        TimedBrowserEventDefaults.onPageStart(this, url);
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController browser, String url, Boolean isRedirect, Boolean hasGesture, long timestamp) {
        TimedBrowserEventDefaults.shouldOverrideUrlLoading(this, browser, isRedirect, hasGesture, url);
    }

    @Override
    public void onPageStart(BrowserController browser, String url, long timestamp) {
        boolean argsChecked = RuntimeHelpers.checkBoth(browser, url);
        Map map = this.pendingReports;
        // A browser that newWebViewCreated did not register is skipped, so no report is built for
        // it.
        if (map.containsKey(browser)) {
            // Submit the report of the page that is being left.
            String previousUrl = (String) map.put(browser, url);
            // put returns the URL it replaced, which is null on the first page start, so nothing
            // is submitted then. For example, loading page A and then page B submits A's report
            // when B starts.
            if (previousUrl != null) {
                // If the cache holds no tracker for the browser, the report is dropped.
                FromageReportTracker tracker = (FromageReportTracker) WeakCache2.cache.get(browser);
                if (tracker != null) {
                    FromageReport report = tracker.buildReport(previousUrl);
                    if (report != null) {
                        this.executor.execute(new ReportSubmitTask(report, this));
                    }
                }
            }
        }
        // The flag is flipped before the call, so when the argument check passed, later page
        // starts do not dispatch again, even after a failure.
        if (this.queryDispatched.compareAndSet(false, argsChecked)) {
            try {
                this.queryDispatcher.dispatch(url, InterpolatorMap.callback(this, 85), HatchDispatchFunction.create(63));
            } catch (Exception e) {
                // A failed dispatch is logged and swallowed, so page-start tracking still
                // completes.
                Logger4.error("FromageCoordinator", "Fromage Query could not be dispatched", e);
            }
        }
    }

    @Override
    public void destroy() {
        // Marks the coordinator destroyed before any draining starts.
        this.destroyed = true;
        Map map = this.pendingReports;
        Map snapshot;
        // Copies and clears pendingReports under the map's lock, then works on the copy outside
        // it.
        synchronized (map) {
            snapshot = MapFactory2.copyOf(map);
            map.clear();
        }
        Iterator entryIterator = CollectionFactory.entryIterator(snapshot);
        while (entryIterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
            Object browser = entry.getKey();
            String currentUrl = CollectionFactory.valueAsString(entry);
            Preconditions2.requireParameter(browser);
            // Removing the tracker from the cache ends tracking for that browser.
            FromageReportTracker tracker = (FromageReportTracker) WeakCache2.cache.remove(browser);
            if (tracker != null) {
                List resources;
                // Pending resources are drained under the tracker's lock, and their reports are
                // built outside it, so reportSink runs without that lock held.
                synchronized (tracker.lock) {
                    Map pending = tracker.pendingResources;
                    resources = ListUtils.toList(pending.values());
                    pending.clear();
                }
                for (PendingResource resource : (List<PendingResource>) resources) {
                    FromageReport report = FromageReportTracker.buildResourceReport(tracker, resource.url, resource.resourceType, resource.startTime, resource.endTime);
                    if (report != null) {
                        tracker.reportSink.invoke(report);
                    }
                }
                // A browser that never started a page has a null URL and gets only resource
                // reports.
                if (currentUrl != null) {
                    FromageReport report = tracker.buildReport(currentUrl);
                    if (report != null) {
                        this.executor.execute(new ReportSubmitTask(report, this));
                    }
                }
            }
        }
        // Cached reports are replaced before the base teardown runs.
        this.cachedReports = MapFactory2.emptyMap();
        super.destroy();
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController browser, String url, boolean isReload) {}

    @Override
    public void newWebViewCreated(BrowserController browser) {
        // Registers the browser by putting a new tracker, built from the flush callback and two
        // coordinator callbacks, into the shared cache. A null URL in pendingReports marks the
        // browser as tracked but not yet on a page.
        Preconditions2.requireParameter(browser);
        CoordinatorCallback firstCallback = new CoordinatorCallback(this, 13);
        Function0 function = this.flushCallback;
        CoordinatorCallback secondCallback = new CoordinatorCallback(this, 14);
        FromageReportTracker tracker = new FromageReportTracker(function, firstCallback, secondCallback);
        WeakCache2.cache.put(browser, tracker);
        this.pendingReports.put(browser, null);
    }

    @Override
    public void onDomLoaded(BrowserController browser) {}

    @Override
    public void onExternalUrlRequested(BrowserController browser, String url) {}

    @Override
    public void onLoadExternalUrl(BrowserController browser, String url) {}

    @Override
    public void onPageCommitVisible(BrowserController browser, String url) {}

    @Override
    public void onPageFinished(BrowserController browser, String url) {}

    @Override
    public void onPageFirstTouch() {}

    @Override
    public void onPageInteractive(BrowserController browser, long timestamp) {}

    @Override
    public void onPageStart(String url) {}

    @Override
    public void onReceivedError(BrowserController browser, WebResourceRequest request, WebResourceError error) {}

    @Override
    public void onReceivedHttpError(BrowserController browser, WebResourceRequest request, WebResourceResponse response) {}

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {}

    @Override
    public void onTopWebViewChanged(BrowserController browser) {}

    @Override
    public void onTouchEvent(View view, MotionEvent event) {}

    @Override
    public void onUrlMayChange(String url) {}

    @Override
    public void pushNewWebView(BrowserController current, BrowserController pushed) {}

    @Override
    public void restoreWebViewStack(BrowserController browser) {}

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browser, String url) {
        return false;
    }

    @Override
    public void shouldInterceptRequestInternal(BrowserController browser, WebResourceRequest request) {}

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browser, String url, Boolean isRedirect, Boolean hasGesture) {
        return false;
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController browser, String url, Boolean isRedirect, Boolean hasGesture) {}

    @Override
    public void webViewPopped(BrowserController browser) {}
}
