/*
 * Runs InfoHub scripts in the browser when a page becomes interactive, and again on in-page
 * navigations after that. pageFinished is set on page interactive and cleared on page start, which
 * gates the navigation reruns in doUpdateVisitedHistory. currentUrl records the URL the scripts
 * were last run for, so repeated history updates are ignored. destroy closes the subscription,
 * releases the script runner and resets the page state.
 */
package app.messaging;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;

public final class InfoHubBrowserListener extends BaseBridgeHost implements TimedBrowserEventListener, BrowserEventListener {
    public InfoHubDelegate delegate;
    public InfoHubSettings settings;
    public InfoHubCallbacks callbacks;
    /**
     * Script runner used for every run; its executor supplies the thread pool, and destroy
     * releases it.
     */
    public InfoHubScriptRunner logger;
    public InfoHubLoggerFactory loggerFactory;
    public AutoCloseable subscription;
    public List nudgeListeners;
    public List pendingTasks;
    public SessionTracker sessionTracker;
    /**
     * URL the scripts were last run for, or the last navigated URL; compared in
     * doUpdateVisitedHistory to skip repeats.
     */
    public String currentUrl;
    /**
     * Changed only through setHideNudge, which compares it with the new value.
     */
    public boolean hideNudge;
    /**
     * True from page interactive until the next page start.
     */
    public boolean pageFinished;
    /**
     * Volatile, so each run reads the latest bridge set from any thread.
     */
    public volatile InfoHubJsBridge jsBridge;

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
        TimedBrowserEventDefaults.onPageStart(this, url, timestamp);
    }

    private final void runInfoHubScripts(BrowserController browser, String url, String trigger) {
        InfoHubScriptRunner runner = logger;
        InfoHubJsBridge bridge = jsBridge;
        // The callback is tied to this url and listener, so results can be matched to the page
        // they were run for.
        InfoHubScriptCallback callback = new InfoHubScriptCallback(url, this, 1);
        Integer mode = ScriptModes.DEFAULT_MODE;
        Context context = browser.getContext();
        ScriptExecutionContext executionContext = new ScriptExecutionContext();
        executionContext.context = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Runs on the runner's executor, with the browser's Context carried in the execution
        // context and the trigger naming the cause, such as page_finished or spa_navigation.
        InfoHubScriptRunner.run(executionContext, bridge, runner, browser, mode, trigger, url, (ExecutorService) runner.executor.getValue(), callback);
    }

    public final void setHideNudge(boolean hide) {
        // An unchanged value returns early, so nudge listeners are reached only on a real change.
        if (hideNudge != hide) {
            hideNudge = hide;
            Iterator iterator = nudgeListeners.iterator();
            if (iterator.hasNext()) {
                iterator.next();
                throw CollectionFactory.newException("onHideNudgeChanged");
            }
        }
    }

    @Override
    public void destroy() {
        try {
            // Closes the subscription if there is one, then releases the runner and resets page
            // state, so later history updates find no finished page to rerun on.
            AutoCloseable closeable = subscription;
            if (closeable != null) {
                closeable.close();
            }
            logger.release();
            currentUrl = null;
            pageFinished = false;
            pendingTasks.clear();
            // Resets the nudge state before the base teardown.
            setHideNudge(false);
            super.destroy();
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from close, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController browser, String url, boolean isReload) {
        Preconditions2.requireParameter(browser);
        Preconditions2.requireStringParameter(url);
        // In-page navigations rerun the scripts once the page has finished.
        if (!url.equals(currentUrl) && !isReload) {
            currentUrl = url;
            if (pageFinished) {
                runInfoHubScripts(browser, url, "spa_navigation");
            }
        }
    }

    @Override
    public void newWebViewCreated(BrowserController browser) {}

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
    public void onPageInteractive(BrowserController browser, long timestamp) {
        Preconditions2.requireParameter(browser);
        // With no current URL, the method only logs a warning and leaves pageFinished unchanged.
        String url = browser.getCurrentUrl();
        if (url == null) {
            Logger4.warn("InfoHubBrowserFragmentListener", "No current URL available for InfoHub JS execution");
            return;
        }
        // currentUrl is set before the run, so a later history update to the same URL is not
        // treated as a navigation.
        currentUrl = url;
        pageFinished = true;
        runInfoHubScripts(browser, url, "page_finished");
    }

    @Override
    public void onPageStart(String url) {
        Preconditions2.requireParameterAt(url, 0);
        // Clearing pageFinished holds back navigation reruns until the new page becomes
        // interactive.
        pageFinished = false;
    }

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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is and
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
