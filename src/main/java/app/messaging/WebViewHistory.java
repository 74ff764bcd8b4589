/*
 * Keeps a stack of web views whose top entry is the one shown, and turns a back request into
 * in-page history moves or pops. goBack lets the chrome client consume the press first, then asks
 * countBackSteps how far to move. A negative offset navigates within the top view, while a
 * non-negative remainder pops that view and repeats on the next one. popWebView hides and detaches
 * the popped view, notifies pop listeners inside a trace span, releases it, and brings the next
 * view forward or clears the active view.
 */
package app.messaging;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

import java.util.List;
import java.util.Stack;

public final class WebViewHistory {
    public BrowserSession topChangeListener;
    public Stack webViewStack;
    public BrowserConfig2 sessionHost;
    public boolean isDestroyed;
    public String currentUrl;
    public TraceHolder eventDispatcher;
    public List navigationListeners;
    public List popListeners;
    public BrowserNavigator navigator;
    public boolean isReady;

    /**
     * Returns the distance from the current index to the first forward entry whose URL passes
     * UrlKeyExtractor.matches; with current index 2 and the first match at 4, the result is 2. The
     * result is 0 when there is no top view or no match.
     */
    public static final int countForwardSteps(WebViewHistory webViewHistory) {
        NavigableWebView topWebView = webViewHistory.getTopWebView();
        if (topWebView == null) {
            return 0;
        }
        NavigationHistory history = topWebView.getHistory();
        int currentIndex = history.currentIndex;
        for (int i = currentIndex + 1; i < history.historyEntryList.size(); i++) {
            HistoryEntry entryAt = history.getEntry(i);
            if (entryAt != null && UrlKeyExtractor.matches(BrowserHelpers.parseHttpsUri(entryAt.url))) {
                return i - currentIndex;
            }
        }
        return 0;
    }
    /**
     * Returns a negative offset to the i-th matching entry behind the current index. With current
     * index 5, i of 2 and matches at 4 and 2, the result is 2 - 5 = -3. A view without history
     * support returns i - 1, and fewer than i matches return i minus the history length; goBack
     * carries either value on after a pop.
     */
    public static final int countBackSteps(WebViewHistory webViewHistory, int i) {
        BrowserController topWebView = webViewHistory.getTopWebView();
        if (topWebView == null) {
            return 0;
        }
        if (!topWebView.supportsHistory()) {
            return i - 1;
        }
        NavigationHistory history = topWebView.getHistory();
        int currentIndex = history.currentIndex;
        int backCount = 0;
        for (int i2 = currentIndex - 1; i2 > -1; i2--) {
            HistoryEntry entryAt = history.getEntry(i2);
            if (entryAt != null) {
                String internalUrl = entryAt.url;
                if (UrlKeyExtractor.matches(ComposeHelpers.buildUri(internalUrl, true))) {
                    backCount++;
                    if (backCount == i) {
                        return i2 - currentIndex;
                    }
                }
            }
        }
        return i - history.historyEntryList.size();
    }

    public static final void popWebView(WebViewHistory webViewHistory) {
        Stack stack = webViewHistory.webViewStack;
        if (stack.isEmpty()) {
            webViewHistory.navigator.browserHost.setActiveWebView(null);
            return;
        }
        BrowserController webViewTab = (BrowserController) stack.pop();
        BrowserConfig2 browserConfig2 = webViewHistory.sessionHost;
        if (browserConfig2 != null) {
            FeatureFlags2 featureFlags2 = browserConfig2.getSessionAPIMigrationConfig();
            if (featureFlags2 != null && featureFlags2.isEnabledE()) {
                webViewHistory.topChangeListener.closeFirstTab();
            }
        }
        WebViewTabImpl webViewTabImpl = (WebViewTabImpl) webViewTab;
        // 8 and 0 are View.GONE and View.VISIBLE. The popped view is hidden and removed from its
        // parent before listeners are told, and the new top is shown below.
        webViewTabImpl.webView.setVisibility(8);
        WebView webView = webViewTabImpl.webView;
        ViewParent webViewParent = webView != null ? webView.getParent() : null;
        if ((webViewParent instanceof ViewGroup) && webViewParent != null) {
            ((ViewGroup) webViewParent).removeView(webView);
        }
        TraceHolder traceHolder = webViewHistory.eventDispatcher;
        List<BrowserEventListener> list = webViewHistory.popListeners;
        if (list != null) {
            StringBuilder eventBuilder = CollectionFactory.newStringBuilder();
            String eventName = BrowserHelpers.buildPluginPath("webViewPopped", eventBuilder);
            long startTimestamp = BrowserHelpers.traceEvent(eventName);
            TraceWriter traceWriter = traceHolder.tracker;
            TraceWriter.begin(traceWriter, eventBuilder);
            for (BrowserEventListener browserEventListener : list) {
                Preconditions2.checkNotNull(browserEventListener);
                browserEventListener.webViewPopped(webViewTab);
            }
            TraceWriter.end(traceWriter, eventName, eventBuilder, startTimestamp);
        }
        // The popped view is released only after every listener has received it.
        webViewTab.release();
        BrowserController nextWebView = webViewHistory.getTopWebView();
        if (nextWebView == null) {
            // With no view left, the top-change event is batched to the pop listeners and the
            // active view is cleared. Otherwise the new top is resumed, attached, has its progress
            // reported and receives onTopChanged.
            traceHolder.sendBatch(TopWebViewChangedConsumer.INSTANCE, "topWebViewChanged", list);
            webViewHistory.navigator.browserHost.setActiveWebView(null);
            return;
        }
        WebViewTabImpl nextWebViewImpl = (WebViewTabImpl) nextWebView;
        nextWebViewImpl.webView.setVisibility(0);
        nextWebViewImpl.webView.onResume();
        BrowserFragment.attachWebView(webViewHistory.navigator.browserHost, nextWebView);
        BrowserLiteWebChromeClient chromeClient = nextWebView.getChromeClient();
        WebView webView2 = nextWebViewImpl.webView;
        if (!(webView2 instanceof WebView)) {
            webView2 = null;
        }
        if (chromeClient != null && webView2 != null) {
            chromeClient.notifyProgress(nextWebView, webView2.getProgress());
        }
        WebViewTabCallback webViewTabCallback = nextWebView.getCallback();
        if (webViewTabCallback != null) {
            webViewTabCallback.onTopChanged(nextWebView);
        }
    }

    public final BrowserController getTopWebView() {
        Stack stack = this.webViewStack;
        return stack.isEmpty() ? null : (BrowserController) stack.peek();
    }

    /**
     * The last remaining view is never popped, so the press returns false to the caller. For a top
     * view without history support, goBack(3) gets 2, pops and calls goBack(2) on the next view.
     * goBack(1) on such a view gets 0, pops and returns true.
     */
    public final boolean goBack(int i) {
        BrowserController topWebView = getTopWebView();
        if (topWebView == null) {
            return false;
        }
        BrowserLiteWebChromeClient chromeClient = topWebView.getChromeClient();
        if (chromeClient != null && chromeClient.consumesBack()) {
            return true;
        }
        int countBackSteps = countBackSteps(this, i);
        if (countBackSteps < 0) {
            ((WebViewTabImpl) topWebView).webView.goBackOrForward(countBackSteps);
            return true;
        } else if (this.webViewStack.size() <= 1) {
            return false;
        } else {
            popWebView(this);
            if (countBackSteps != 0) {
                return goBack(countBackSteps);
            }
            return true;
        }
    }

}
