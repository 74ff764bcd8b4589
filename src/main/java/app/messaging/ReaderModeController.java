/*
 * Runs reader mode for the in-app browser in two flavours, chosen by
 * config.getInfoHubConfig().isInfoHubEnabled(). In the plain flavour, setReaderMode runs a parser
 * script in the top web view through ReaderModeToggle and flips readerActive. In the multi-window
 * flavour, it saves and enables the multi-window settings, then waits for pushNewWebView to supply
 * the source/reader pair. After that, link loads from the source go to the hidden reader view,
 * which is popped when its page commits. titled receives readability results, checks the host
 * against blockedHosts, and tells listeners whether to offer reader mode. A performance marker
 * tracks each activate or deactivate until the page is interactive, an error or reset occurs, or
 * destroy runs.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.net.URI;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ReaderModeController extends BaseBridgeHost implements PageListener, BrowserEventListener, BrowserLifecycleHooks, Extension, TitledConsumer {
    public Context context;
    public EventLogger2 eventLogger;
    public BrowserConfig2 config;
    public Handler handler;
    /**
     * When present and disabled, availability is logged as "ebc_disabled", and a readerable page
     * is offered to listeners only while reader mode is already active.
     */
    public EbcRepository ebc;
    /**
     * Removed from ebc.gateCallbacks in destroy, so it must be set whenever ebc is.
     */
    public Function0 gateCallback;
    public AutoCloseable subscription;
    /**
     * Source page of the multi-window pair, set by pushNewWebView. A reload of this view or a pop
     * of it ends reader mode.
     */
    public BrowserController sourceWebView;
    /**
     * Child view captured by pushNewWebView. Intercepted links load here, and it is popped once
     * its page commits.
     */
    public BrowserController readerWebView;
    public String sessionId;
    /**
     * True from an intercepted link load until the reader view commits, the wait is cancelled, or
     * the state resets.
     */
    public boolean awaitingPageCommit;
    public boolean readerActive;
    public boolean isDeactivating;
    /**
     * Set by multi-window activation. The next pushNewWebView is taken as the reader pair and
     * clears the flag, so only one pair is captured.
     */
    public boolean awaitingNewWebView;
    /**
     * Read from the top web view before multi-window activation. applyWebSettings writes it back
     * to whichever controller it is given.
     */
    public boolean savedSupportsMultiWindow;
    public boolean savedCanOpenWindows;
    /**
     * Last readerable value sent to listeners, kept so that titled notifies them only on a change.
     */
    public boolean pageReaderable;
    /**
     * Holds the isReaderable flag from the latest titled call and is passed to
     * updateReaderAvailability as its readerable argument.
     */
    public boolean urlBlocked;
    /**
     * Result of the blockedHosts match from the latest titled call.
     */
    public boolean wasBlocked;
    /**
     * Compared against the page's lowered root host by equality or by DomainUtil.matchesSuffix. It
     * is read without a null check.
     */
    public java.util.Set blockedHosts;
    public Runnable timeoutTask;
    /**
     * Instance id of the open performance marker, or null when none is open. endMarker clears it,
     * so each marker ends only once.
     */
    public Integer markerId;
    public Runnable markerTimeoutTask;
    /**
     * Copy-on-write, so a listener may add or remove listeners during a notification without
     * disturbing the iteration in progress.
     */
    public CopyOnWriteArraySet listeners;
    /**
     * Static, so markers started by different controllers never share an instance id.
     */
    public static final AtomicInteger markerIdCounter = AppointmentEventHelper.newCounter();

    @Override
    public void onDomLoaded(BrowserController controller) {}
    @Override
    public void restoreWebViewStack(BrowserController controller) {}
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {}
    @Override
    public void onAttachFragment(Fragment fragment) {}
    @Override
    public void onBrowserClose() {}
    @Override
    public void onExternalUrlRequested(BrowserController controller, String url) {}
    @Override
    public boolean onHandleBackButtonPress() { return false; }
    @Override
    public void onLoadExternalUrl(BrowserController controller, String url) {}
    @Override
    public void onPageFinished(BrowserController controller, String url) {}
    @Override
    public void onPageFirstTouch() {}
    @Override
    public void onPageStart(String url) {}
    @Override
    public void onPause(boolean isTV) {}
    @Override
    public void onReceivedHttpError(BrowserController controller, WebResourceRequest request, WebResourceResponse errorResponse) {}
    @Override
    public void onRequestPermissionResult(boolean result) {}
    @Override
    public void onResume() {}
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {}
    @Override
    public void onSetChromeTitle(String title) {}
    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean isKeyboardOpen, boolean webViewOffset, boolean orientationChanged, boolean isLandscape, int keyboardHeight) {}
    @Override
    public void onTopWebViewChanged(BrowserController controller) {}
    @Override
    public void onTouchEvent(View view, MotionEvent event) {}
    @Override
    public void onUrlMayChange(String newUrl) {}
    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insets) {}
    @Override
    public boolean shouldInterceptLoadUrl(BrowserController controller, String url) { return false; }
    @Override
    public void shouldInterceptRequestInternal(BrowserController controller, WebResourceRequest request) {}
    @Override
    public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean isMainFrame, Boolean isRedirect) {}

    @Override
    public void doUpdateVisitedHistory(BrowserController controller, String url, boolean reload, long readerSize) {
        DeepLinkActions.onUpdateVisited(this, controller, url, reload);
    }
    @Override
    public void onPageStart(String url, long timestamp) {
        DeepLinkActions.onStart(this, url);
    }
    @Override
    public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean isMainFrame, Boolean isRedirect, long timestamp) {
        DeepLinkActions.onOverride(this, controller, isMainFrame, isRedirect, url);
    }
    @Override
    public void onPageStart(BrowserController controller, String url, long timestamp) {
        DeepLinkActions.onStartWithTime(this, url, timestamp);
    }

    /**
     * Returns to the inactive state once the reader pair goes away. It ends any open marker with
     * action 4, cancels the pending wait, posts ReaderModeResetTask to run later, drops both view
     * references, and notifies listeners and the log of the deactivation.
     */
    private final void resetState() {
        endMarker(this, (short) 4);
        handler.removeCallbacks(timeoutTask);
        awaitingPageCommit = false;
        handler.post(new ReaderModeResetTask(this));
        sourceWebView = null;
        readerWebView = null;
        readerActive = false;
        isDeactivating = false;
        notifyListenersActive(false);
        reportReaderModeChange(this, false);
    }

    // Drops the reader web view from the browser history and resets the reader state.
    public static final void exitReaderWebView(ReaderModeController readerMode) {
        readerMode.handler.removeCallbacks(readerMode.timeoutTask);
        readerMode.awaitingPageCommit = false;
        readerMode.sourceWebView = null;
        // Pops the top web view from the fragment's history, creating a history first when the
        // fragment has none. Without a requestHandler nothing is popped, but the state still
        // resets.
        RequestHandler requestHandler = readerMode.requestHandler;
        if (requestHandler != null) {
            BrowserFragment fragment = (BrowserFragment) requestHandler;
            WebViewHistory history = fragment.history;
            WebViewHistory.popWebView(history == null ? BrowserFragment.createHistory(fragment.getHistoryHost(), fragment) : history);
        }
        readerMode.resetState();
    }

    // Restores the multi-window settings saved before reader mode was activated.
    public static final void applyWebSettings(ReaderModeController readerMode, BrowserController controller) {
        // A null controller is skipped. On an injection failure the top view itself receives its
        // saved settings back, instead of a reader view.
        if (controller != null) {
            WebSettings settings = controller.getWebSettings();
            settings.setSupportMultipleWindows(readerMode.savedSupportsMultiWindow);
            settings.setJavaScriptCanOpenWindowsAutomatically(readerMode.savedCanOpenWindows);
        }
    }

    /**
     * Clears markerId and cancels markerTimeoutTask before ending the marker, so a second call
     * does nothing. The id is cleared even when no QPL instance is available.
     */
    public static final void endMarker(ReaderModeController readerMode, short actionId) {
        Integer num = readerMode.markerId;
        if (num != null) {
            int intValue = num.intValue();
            readerMode.markerId = null;
            readerMode.handler.removeCallbacks(readerMode.markerTimeoutTask);
            QuickPerformanceLogger qPLInstance = QuickPerformanceLoggerProvider.getQPLInstance();
            if (qPLInstance != null) {
                qPLInstance.markerEnd(19807189, intValue, actionId);
            }
        }
    }

    public static final void reportReaderMode(ReaderModeController readerMode, boolean reader) {
        // Maps the attempted direction to a failure event: true gives READER_MODE_ACTIVATE_FAILED
        // and false gives READER_MODE_DEACTIVATE_FAILED. Nothing is logged without an eventLogger.
        ActionEvent actionEvent = reader ? ActionEvent.READER_MODE_ACTIVATE_FAILED : ActionEvent.READER_MODE_DEACTIVATE_FAILED;
        EventLogger2 eventLogger2 = readerMode.eventLogger;
        if (eventLogger2 != null) {
            EventLogger2.logDefault(eventLogger2, actionEvent);
        }
    }

    public static final void reportReaderModeChange(ReaderModeController readerMode, boolean reader) {
        // Success counterpart of reportReaderMode; resetState calls it with false.
        ActionEvent actionEvent = reader ? ActionEvent.READER_MODE_ACTIVATE_SUCCESS : ActionEvent.READER_MODE_DEACTIVATE_SUCCESS;
        EventLogger2 eventLogger2 = readerMode.eventLogger;
        if (eventLogger2 != null) {
            EventLogger2.logDefault(eventLogger2, actionEvent);
        }
    }

    public static final void notifyListenersBlocked(ReaderModeController readerMode, boolean available) {
        // Passes the flag to each listener's onReaderableChanged, telling it whether reader mode
        // should be offered for the current page.
        Iterator iterator = IterationHelpers.iterate(readerMode.listeners);
        while (iterator.hasNext()) {
            ((ReaderModeListener) iterator.next()).onReaderableChanged(available);
        }
    }

    public static final void updateReaderAvailability(ReaderModeController readerMode, boolean readerable, boolean blocked) {
        EbcRepository ebcRepository = readerMode.ebc;
        String reason;
        // Reasons are checked in priority order: disabled ebc, then blocked, then not readerable.
        // For example, a blocked readerable page with ebc enabled logs READER_MODE_UNAVAILABLE
        // with "url_blocked". A null ebc counts as enabled.
        if (ebcRepository != null && !ebcRepository.isEnabled()) {
            reason = "ebc_disabled";
        } else if (!blocked) {
            if (readerable) {
                ActionEvent availableEvent = ActionEvent.READER_MODE_AVAILABLE;
                EventLogger2 eventLogger2 = readerMode.eventLogger;
                if (eventLogger2 != null) {
                    // A readerable, unblocked page logs READER_MODE_AVAILABLE with a null reason
                    // and skips the unavailable event below.
                    eventLogger2.logWithReason(availableEvent, EventCategory.READER_MODE, null);
                    return;
                }
                return;
            }
            reason = "not_readerable";
        } else {
            reason = "url_blocked";
        }
        ActionEvent unavailableEvent = ActionEvent.READER_MODE_UNAVAILABLE;
        EventLogger2 eventLogger2 = readerMode.eventLogger;
        if (eventLogger2 != null) {
            eventLogger2.logWithReason(unavailableEvent, EventCategory.READER_MODE, reason);
        }
    }

    private final void notifyListenersActive(boolean active) {
        Iterator iterator = IterationHelpers.iterate(listeners);
        while (iterator.hasNext()) {
            ((ReaderModeListener) iterator.next()).onReaderModeChanged(active);
        }
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController controller, String url, boolean reload) {
        Preconditions2.checkNotNull(controller);
        if (reload) {
            // Only a reload of the source page, while multi-window reader mode is active, tears
            // reader mode down.
            if (config.getInfoHubConfig().isInfoHubEnabled() && readerActive && controller == sourceWebView) {
                BrowserController readerWebView = this.readerWebView;
                if (readerWebView != null) {
                    // Released before exitReaderWebView, because that call leads to resetState,
                    // which nulls readerWebView.
                    BrowserController.release(readerWebView);
                }
                exitReaderWebView(this);
            }
        }
    }

    @Override
    public void newWebViewCreated(BrowserController controller) {}

    @Override
    public void onPageCommitVisible(BrowserController controller, String readerSize) {
        Preconditions2.checkIndexed(controller, 0);
        // When the reader view commits the page loaded for an intercepted link, the wait is
        // cancelled and the reader view is popped to return to the source.
        if (awaitingPageCommit && controller == readerWebView) {
            handler.removeCallbacks(timeoutTask);
            awaitingPageCommit = false;
            exitReaderWebView(this);
        }
    }

    @Override
    public void onPageInteractive(BrowserController controller, long timestamp) {
        Preconditions2.checkIndexed(controller, 0);
        // In the multi-window flavour, the source becoming interactive ends the marker with action
        // 2.
        if (config.getInfoHubConfig().isInfoHubEnabled() && controller == sourceWebView) {
            handler.removeCallbacks(markerTimeoutTask);
            endMarker(this, (short) 2);
        } else {
            // The reader view becoming interactive while its commit is awaited changes nothing.
            if (awaitingPageCommit && controller == readerWebView) return;
            // Any other interactive page ends the marker and clears the active and readerable
            // state, notifying listeners only for flags that actually change.
            endMarker(this, (short) 4);
            isDeactivating = false;
            if (readerActive) {
                readerActive = false;
                notifyListenersActive(false);
            }
            if (pageReaderable) {
                pageReaderable = false;
                notifyListenersBlocked(this, false);
            }
        }
    }

    @Override
    public void onReceivedError(BrowserController controller, WebResourceRequest request, WebResourceError intentObj) {
        Preconditions2.checkNotNull(controller);
        Preconditions2.checkValid(request);
        // Only main-frame failures on the source end the marker, with action 3; subresource errors
        // are ignored.
        if (config.getInfoHubConfig().isInfoHubEnabled() && controller == sourceWebView && request.isForMainFrame()) {
            LogUtil.warn("ReaderModeController", "Reader mode webview load failed");
            handler.removeCallbacks(markerTimeoutTask);
            endMarker(this, (short) 3);
        }
    }

    @Override
    public void pushNewWebView(BrowserController parentController, BrowserController readerWebView) {
        Preconditions2.checkIndexed(parentController, 0);
        // Only the first new web view after a multi-window activation is captured. The saved
        // window settings are then applied to that reader view.
        if (awaitingNewWebView) {
            sourceWebView = parentController;
            this.readerWebView = readerWebView;
            awaitingNewWebView = false;
            applyWebSettings(this, readerWebView);
        }
    }

    @Override
    public void webViewPopped(BrowserController controller) {
        Preconditions2.checkNotNull(controller);
        // Popping the source ends reader mode. Popping any other view, including the reader view,
        // does nothing here.
        if (controller == sourceWebView) {
            resetState();
        }
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController controller, String url, Boolean isMainFrame, Boolean isRedirect) {
        // The evaluate result becomes both the return value and awaitingPageCommit.
        boolean booleanValue = RuntimeHelpers.evaluate(controller, url);
        // blob: URLs are left to load normally in the source.
        if (config.getInfoHubConfig().isInfoHubEnabled() && controller == sourceWebView && !url.startsWith("blob:")) {
            // Loads the link in the hidden reader web view instead.
            WebTab webTab = readerWebView;
            if (webTab != null) {
                ((WebViewTabImpl) webTab).webView.onResume();
                ((WebViewTabImpl) webTab).webView.setVisibility(4);
                webTab.loadUrl(url);
            }
            awaitingPageCommit = booleanValue;
            Handler handler = this.handler;
            Runnable runnable = timeoutTask;
            // The wait is posted 3000 ms out whenever this branch runs; onPageCommitVisible
            // removes it if the reader page commits first.
            handler.postDelayed(runnable, 3000L);
            return booleanValue;
        }
        return false;
    }

    @Override
    public void titled(TitleInfo pageReadability, String url) {
        boolean z = false;
        Preconditions2.checkIndexed(url, 0);
        // The readerable flag is stored now, but the availability log below reads it only after
        // the block check.
        urlBlocked = pageReadability.isReaderable;
        boolean blocked = false;
        // Hosts are checked only for readerable pages when the set is non-empty. A URL that fails
        // to parse or has no host is never blocked.
        if (pageReadability.isReaderable && !blockedHosts.isEmpty()) {
            String lowerRoot;
            try {
                String host = new URI(url).getHost();
                lowerRoot = host != null ? IteratorUtil.toLowerRoot(host) : null;
            } catch (Exception e) {
                lowerRoot = null;
            }
            if (lowerRoot != null) {
                Iterator iterator = blockedHosts.iterator();
                while (iterator.hasNext()) {
                    String blockedHost = CollectionFactory.nextString(iterator);
                    // A match on either exact equality or matchesSuffix is enough, and the loop
                    // stops at the first match.
                    if (lowerRoot.equals(blockedHost) || DomainUtil.matchesSuffix(blockedHost, lowerRoot)) {
                        blocked = true;
                        break;
                    }
                }
            }
        }
        wasBlocked = blocked;
        // A blocked page withdraws an earlier offer once. An unblocked page notifies listeners
        // only when its readerable state flips.
        if (blocked) {
            if (pageReaderable) {
                pageReaderable = false;
                notifyListenersBlocked(this, z);
            }
        } else if (pageReaderable != pageReadability.isReaderable) {
            pageReaderable = pageReadability.isReaderable;
            if (pageReadability.isReaderable) {
                EbcRepository ebcRepository = ebc;
                // For example, with ebc disabled and readerActive false, a newly readerable page
                // sets pageReaderable to true but sends false to listeners.
                if (ebcRepository == null || ebcRepository.isEnabled() || readerActive) {
                    z = true;
                }
            }
            notifyListenersBlocked(this, z);
        }
        // Availability is logged on every call, even when listeners were not notified.
        updateReaderAvailability(this, urlBlocked, wasBlocked);
    }

    @Override
    public void destroy() {
        // Teardown order: close the subscription, unregister the gate callback, end any marker
        // with action 4, then drop every queued handler callback, including a posted
        // ReaderModeResetTask. Any throwable is rethrown unchecked.
        try {
            AutoCloseable autoCloseable = subscription;
            if (autoCloseable != null) {
                autoCloseable.close();
            }
            EbcRepository ebcRepository = ebc;
            if (ebcRepository != null) {
                Function0 function0 = gateCallback;
                Preconditions2.checkNotNull(function0);
                ebcRepository.gateCallbacks.remove(function0);
            }
            handler.removeCallbacks(timeoutTask);
            awaitingPageCommit = false;
            endMarker(this, (short) 4);
            // A null token removes every callback and message queued on this handler, not just
            // those for the tasks named above.
            handler.removeCallbacksAndMessages(null);
            sourceWebView = null;
            readerWebView = null;
            awaitingNewWebView = false;
            listeners.clear();
            super.destroy();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private final void startMarker(String readerSize) {
        // Without a QPL instance nothing happens and markerId keeps its value.
        QuickPerformanceLogger qPLInstance = QuickPerformanceLoggerProvider.getQPLInstance();
        if (qPLInstance != null) {
            handler.removeCallbacks(markerTimeoutTask);
            Integer num = markerId;
            if (num != null) {
                // A marker still open from an earlier toggle is ended with action 4 before the
                // next one starts.
                qPLInstance.markerEnd(19807189, num.intValue(), (short) 4);
            }
            int andIncrement = markerIdCounter.getAndIncrement();
            markerId = andIncrement;
            qPLInstance.markerStart(19807189, andIncrement);
            qPLInstance.markerAnnotate(19807189, andIncrement, "action", readerSize);
            String str = sessionId;
            // sessionId must be non-null; an empty one skips the annotation.
            if (str.length() > 0) {
                qPLInstance.markerAnnotate(19807189, andIncrement, "iab_session_id", str);
            }
        }
    }

    public void setReaderMode(boolean reader) {
        // Logs the request, then takes one of three paths: multi-window activation, multi-window
        // exit when a source exists, or the plain script toggle.
        ActionEvent actionEvent = reader ? ActionEvent.READER_MODE_ACTIVATE : ActionEvent.READER_MODE_DEACTIVATE;
        EventLogger2 eventLogger2 = eventLogger;
        if (eventLogger2 != null) {
            EventLogger2.logDefault(eventLogger2, actionEvent);
        }
        boolean isReader = config.getInfoHubConfig().isInfoHubEnabled();
        if (reader) {
            if (isReader) {
                RequestHandler requestHandler = this.requestHandler;
                if (requestHandler != null) {
                    BrowserController controller = requestHandler.getRequest();
                    if (controller != null) {
                        // Reader mode opens in a new window, so multi-window support is enabled temporarily.
                        savedSupportsMultiWindow = controller.getWebSettings().supportMultipleWindows();
                        savedCanOpenWindows = controller.getWebSettings().getJavaScriptCanOpenWindowsAutomatically();
                        controller.getWebSettings().setSupportMultipleWindows(true);
                        controller.getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        // The next pushNewWebView is now taken as the reader pair.
                        awaitingNewWebView = true;
                        startMarker("activate");
                        readerActive = true;
                        notifyListenersActive(true);
                        try {
                            ExpressionScheduler expressionScheduler = controller.getScheduler();
                            Context context = controller.getContext();
                            config.getInfoHubConfig();
                            ReaderModeParser readerModeParser = new ReaderModeParser();
                            readerModeParser.context = context;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            expressionScheduler.run(new ReaderModeJsCallback(controller, this, 7), readerModeParser);
                            return;
                        } catch (Exception e) {
                            LogUtil.logException("ReaderModeController", "Error injecting reader mode parser JS for multi-window", e);
                            // Rolls back the pending capture and the window settings, ends the
                            // marker with action 3, and logs the activation failure.
                            awaitingNewWebView = false;
                            applyWebSettings(this, controller);
                            endMarker(this, (short) 3);
                            reportReaderMode(this, true);
                            return;
                        }
                    }
                }
                // Reached when there is no requestHandler or it returns no top web view.
                LogUtil.warn("ReaderModeController", "No top webview available for multi-window reader mode activation");
                reportReaderMode(this, true);
                return;
            }
        } else if (isReader && readerActive && sourceWebView != null) {
            // Multi-window deactivation only pops the reader view. Without a source, it falls
            // through to the plain toggle below.
            exitReaderWebView(this);
            return;
        }
        RequestHandler requestHandler2 = this.requestHandler;
        if (requestHandler2 != null) {
            BrowserController controller = requestHandler2.getRequest();
            if (controller != null) {
                // The state flips before the script runs, so listeners hear the new value even if
                // running the script then fails.
                startMarker(reader ? "activate" : "deactivate");
                readerActive = reader;
                if (!reader) {
                    isDeactivating = false;
                }
                notifyListenersActive(reader);
                try {
                    ExpressionScheduler expressionScheduler = controller.getScheduler();
                    Context context = controller.getContext();
                    config.getInfoHubConfig();
                    ReaderModeParser readerModeParser2 = new ReaderModeParser();
                    readerModeParser2.context = context;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // ReaderModeToggle carries the requested direction into the script callback.
                    expressionScheduler.run(new ReaderModeToggle(this, 1, reader), readerModeParser2);
                    return;
                } catch (Exception e2) {
                    LogUtil.logException("ReaderModeController", "Error executing reader mode parser JS", e2);
                    endMarker(this, (short) 3);
                    reportReaderMode(this, reader);
                    return;
                }
            }
        }
        LogUtil.warn("ReaderModeController", "No top webview available for reader mode toggle");
        // The failure is reported for the requested direction.
        reportReaderMode(this, reader);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
