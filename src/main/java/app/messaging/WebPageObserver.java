/*
 * Follows each browser page from DOM load to teardown, keeping per-browser state in weak maps
 * keyed by BrowserController. onDomLoaded creates a PageState4 and gets a config from the cached
 * PendingLookup or a ConfigLoader; evaluateConfig picks validate and discover modes, builds
 * URL-change patterns and schedules an OpenedEvent. onPageStart opens a SyncJob watch and a
 * TimedTask candidate, each with a Handler timeout, and doUpdateVisitedHistory feeds every URL to
 * the verify task, the watch patterns and candidate rule inference. cancelWatch, cancelCandidate
 * and endSession close pages through releaseState, which logs a page only once nothing else refers
 * to it.
 */
package app.messaging;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlin.collections.ArrayDeque;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;

/**
 * All fields are shared by the static helpers below, which take the observer as an argument, so
 * every map holds at most one entry per browser and each helper reads the current entry before
 * acting on it.
 */
public final class WebPageObserver extends BaseBridgeHost implements PageListener, BrowserEventListener {

    public static final ObservationEvent CANDIDATE_EVENT = ObservationEvent.CANDIDATE_CLICKED;
    public ServiceLocator7 serviceRegistry;
    /**
     * One VerifyTask per browser; always remove it through removeVerifyTask so its posted
     * timeoutRunnable is withdrawn from the handler together with the entry.
     */
    public WeakHashMap verifyTasks;
    /**
     * Holds a ArrayDeque of (url, time) pairs per browser, capped at 20 entries; a fresh deque
     * replaces it on page start only while no watch is open.
     */
    public WeakHashMap recentUrls;
    /**
     * The current PageState4 per browser; evaluateConfig compares its pageId with the one a config
     * request started with and drops results for a page that has since been replaced.
     */
    public WeakHashMap pageStates;
    /**
     * One SyncJob watch per browser; its owner is the PageState4 it reports for, which may differ
     * from the current entry in pageStates after a new page loads.
     */
    public WeakHashMap watchStates;
    /**
     * One TimedTask candidate per browser; its result field names the PageState4 it belongs to.
     */
    public WeakHashMap candidateStates;
    /**
     * Runs watch, candidate and verify timeouts; destroy removes every callback and message still
     * posted on it.
     */
    public Handler handler;
    /**
     * Registered with the verify service's listeners; destroy requires it to be non-null and
     * removes it from that list.
     */
    public Function0 destroyListener;
    public HandlerPool handlerPool;
    public CacheHolder6 scheduler;
    /**
     * Becomes the discover flag for server modes null, -1, 1 and 2, and is logged as
     * config_extraction_enabled.
     */
    public boolean extractionEnabled;
    /**
     * One subscription per browser, created in evaluateConfig; it is removed once no watch,
     * candidate or page state refers to that browser, or right away when a session ends without
     * keeping pending state.
     */
    public WeakHashMap disposables;
    public ServiceLocator7 loaderRegistry;
    /**
     * The last config that came with a host; onDomLoaded reuses it for a matching host instead of
     * loading the config again.
     */
    public PendingLookup pendingLookup;
    /**
     * Changes which MatchConfig of a ConfigBundle is chosen; see the selection in evaluateConfig.
     */
    public boolean preferSecondary;
    /**
     * Passed to VerifyTask.timeoutFor, and the result is written into the start config as
     * automation_verify_timeout_ms.
     */
    public long verifyTimeoutMs;
    public Clock3 configStore;
    public ObservationLogger2 logger;
    /**
     * startCount, endCount and sessionCount are sent as decimal strings in every OpenedEvent.
     */
    public long startCount;
    public long endCount;
    public long sessionCount;
    /**
     * Evaluated each time an OpenedEvent is built; the flag is written into the start config as
     * automation_text_snapshot_allowed.
     */
    public Function0 textSnapshotGate;

    @Override
    public void onPageStart(String url, long timestamp) {
        PageEventProxy.onPageStartUrl(this, url);
    }

    @Override
    public final void onPageCommitVisible(BrowserController browser, String url) {
    }

    /**
     * Tears down every browser in a fixed order: verify tasks first, so any callback parked on one
     * runs with the cancelled result while its page state still exists; then sessions are ended
     * with their subscriptions removed, and watches and candidates are released, which logs any
     * page they still held.
     */
    public static final void clearAll(WebPageObserver observer) {
        Iterator verifyIt = MapTrimmer.keyIterator(observer.verifyTasks);
        while (verifyIt.hasNext()) {
            BrowserController b = (BrowserController)verifyIt.next();
            cancelVerify(observer, b);
        }
        observer.recentUrls.clear();
        Iterator pageIt = MapTrimmer.keyIterator(observer.pageStates);
        while (pageIt.hasNext()) {
            BrowserController b = (BrowserController)pageIt.next();
            endSession(observer, b, false);
        }
        Iterator watchIt = MapTrimmer.keyIterator(observer.watchStates);
        while (watchIt.hasNext()) {
            BrowserController b = (BrowserController)watchIt.next();
            cancelWatch(observer, b, null);
        }
        Iterator candIt = MapTrimmer.keyIterator(observer.candidateStates);
        while (candIt.hasNext()) {
            BrowserController b = (BrowserController)candIt.next();
            cancelCandidate(observer, b, null);
        }
        // Removes whatever subscriptions are left after the loops above, then empties the map.
        Iterator disp = MessagingHelpers2.valuesOf(observer.disposables).iterator();
        while (disp.hasNext()) {
            IteratorRemover.removeNext(disp);
        }
        observer.disposables.clear();
    }

    /**
     * Resolves a candidate click, but only if state is still the browser's current TimedTask, so a
     * timeout posted for a replaced candidate does nothing. A SUCCESS resolution also needs an
     * inferred rule group (owner), and without one it returns and leaves the candidate open.
     */
    public static final void finalizeCandidate(WebPageObserver observer, TimedTask state, BrowserController b, Integer resolution) {
        if (observer.candidateStates.get(b) == state) {
            DoubleStrings click = state.listener;
            if (click != null) {
                RuleGroup ruleGroup;
                if (resolution == LazyMode.SUCCESS) {
                    ruleGroup = state.owner;
                    if (ruleGroup == null) {
                        return;
                    }
                } else {
                    ruleGroup = null;
                }
                PageState4 pageState = state.result;
                String str = click.third;
                boolean shouldLog = false;
                NullChecks.checkParameter(str, 0);
                DoubleStrings current = pageState.pending;
                // Logs only when the page's pending click has the same id (third) as this
                // candidate's; clearing it here keeps releaseState and reportClick from logging
                // the same click again.
                if (str.equals(current != null ? current.third : null)) {
                    pageState.pending = null;
                    shouldLog = true;
                }

                // The candidate is cancelled before logging, so its posted timeout is withdrawn
                // and the page is released if nothing else holds it.
                cancelCandidate(observer, b, null);
                if (shouldLog && BaseBridgeHost.isActive(observer)) {
                    observer.logger.logCandidateResolved(ruleGroup, pageState, resolution, null, click.third, click.second, click.value);
                }
            }
        }
    }

    /**
     * Closes a watch, but only if job is still the browser's current SyncJob. Builds one
     * ElementResult per signal of the owner's rule group, keyed by position: matched index gives
     * SUCCESS, seen index gives SKIPPED, a pattern whose timeout has passed (or any pattern on
     * TIMED_OUT) gives COMPLETE, otherwise PENDING.
     */
    public static final void completeWatch(WebPageObserver observer, SyncJob job, WatchOutcome outcome, BrowserController browser) {
        if (observer.watchStates.get(browser) == job) {
            WatchPolicy policy = job.policy;
            if (policy != null) {
                // Clamped at zero so that a lastSyncMs later than now cannot give a negative age.
                long elapsed = SystemClock.elapsedRealtime() - job.lastSyncMs;
                if (elapsed < 0L) {
                    elapsed = 0L;
                }

                RuleGroup ruleGroup = job.owner.ruleGroup;
                List signalList;
                if (ruleGroup == null || (signalList = ruleGroup.signals) == null) {
                    signalList = EmptyList.INSTANCE;
                }

                ArrayList elementResults = ListCopier2.copyOf(signalList);
                int index = 0;
                for (Object signal : signalList) {
                    int next = index + 1;
                    // index turns negative only after the int wraps past Integer.MAX_VALUE
                    // signals, and then iteration stops with an exception.
                    if (index < 0) {
                        IterationGuard.checkOverflow();
                        throw ThrowHelper.createAndThrow();
                    }

                    Map params = job.params;
                    Integer key = index;
                    // params and headers are keyed by the signal's position in ruleGroup.signals,
                    // the same index evaluateConfig stores in PatternHolder.count.
                    PatternHolder patternEntry = (PatternHolder)params.get(key);
                    Integer state;
                    if (job.headers.containsKey(key)) {
                        state = LazyMode.SUCCESS;
                    } else if (RuntimeHelpers.setContainsInt(job.seenIds, index)) {
                        state = LazyMode.SKIPPED;
                    } else if (patternEntry != null && (outcome == WatchOutcome.TIMED_OUT || elapsed >= patternEntry.timestamp)) {
                        state = LazyMode.COMPLETE;
                    } else {
                        state = LazyMode.PENDING;
                    }

                    ElementResult elementResult = new ElementResult();
                    elementResult.index = index;
                    elementResult.state = state;
                    elementResults.add(elementResult);
                    index = next;
                }

                PageState4 pageState = job.owner;
                String logClickId = policy.candidateId;
                NullChecks.checkExpression(logClickId);
                DoubleRecord record = pageState.record;
                // Clears the page's record if it belongs to this candidate id, so that closing the
                // page later does not log it as a pending failure.
                if (logClickId.equals(record != null ? record.second : null)) {
                    pageState.record = null;
                }

                // Cancelled before reporting, so the posted WatchTimeout is withdrawn and cannot
                // complete the same watch a second time.
                cancelWatch(observer, browser, null);
                if (BaseBridgeHost.isActive(observer)) {
                    pageState.completedIds.add(logClickId);
                    // Hands the result to finishVerify, which may wait for the browser's verify
                    // task before the DeferredResult runs.
                    finishVerify(
                        pageState, observer, outcome, browser, logClickId, policy.url, elementResults, policy.score
                    );
                }
            }
        }
    }

    /**
     * Starts a new page. The previous session is ended first and keeps its state open when a watch
     * or candidate still exists for this browser. A fresh PageState4 with an empty signal plan is
     * stored before any config is known.
     */
    @Override
    public final void onDomLoaded(BrowserController browser) {
        NullChecks.checkParameter(browser, 0);
        boolean var3;
        if (!this.watchStates.containsKey(browser) && !this.candidateStates.containsKey(browser)) {
            var3 = false;
        } else {
            var3 = true;
        }

        endSession(this, browser, var3);
        if (BaseBridgeHost.isActive(this)) {
            String url = browser.getUrl();
            if (url != null) {
                Uri parsed = null;
                try {
                    parsed = UriParser.parse(url);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // Unparseable URLs are not observed.
                }

                if (parsed != null) {
                    String host = parsed.getHost();
                    if (host != null) {
                        // Lower-cased with Locale.ROOT so host comparison does not depend on the
                        // device locale.
                        String hostLower = host.toLowerCase(Locale.ROOT);
                        String pageId = ProviderFactory.newPageId();
                        PageState4 pageState = new PageState4();
                        pageState.pageId = pageId;
                        pageState.initialUrl = url;
                        pageState.ruleGroup = null;
                        pageState.lastUrl = url;
                        pageState.completedIds = CollectionFactory.newLinkedHashSet();
                        pageState.snapshot = ImmutableList.of();
                        EmptyList emptyConditions = EmptyList.INSTANCE;
                        EmptySet emptyIndexes = EmptySet.INSTANCE;
                        SignalPlan plan = new SignalPlan();
                        plan.conditions = emptyConditions;
                        plan.invalidIndexes = emptyIndexes;
                        pageState.signalPlan = plan;
                        this.pageStates.put(browser, pageState);
                        PendingLookup pending = this.pendingLookup;
                        if (pending != null) {
                            ConfigBundle config = pending.config;
                            MatchConfig primary = config.primary;
                            // Selection: without preferSecondary, primary else fallback; with it,
                            // secondary when primary exists, otherwise fallback, then secondary.
                            // Example: primary and secondary both set with preferSecondary true
                            // gives secondary.
                            if (!this.preferSecondary) {
                                if (primary == null) {
                                    primary = config.fallback;
                                }
                            } else if (primary == null) {
                                primary = config.fallback;
                                if (primary == null) {
                                    primary = config.secondary;
                                }
                            } else {
                                primary = config.secondary;
                            }

                            boolean var12;
                            // With no MatchConfig, the cached host must equal this host exactly;
                            // otherwise the config's non-blank host matches when equal or when
                            // HatchMessageHelpers.endsWithDotted accepts the pair, and a blank
                            // host never matches.
                            if (primary == null) {
                                var12 = hostLower.equals(pending.url);
                            } else {
                                String var21 = primary.host;
                                if (var21 != null && !StringUtils.isBlank(var21)) {
                                    String var22 = var21.toLowerCase(Locale.ROOT);
                                    if (var22.equals(hostLower)) {
                                        var12 = true;
                                    } else {
                                        var12 = HatchMessageHelpers.endsWithDotted(var22, hostLower);
                                    }
                                } else {
                                    var12 = false;
                                }
                            }

                            if (var12) {
                                // host is passed as null so the cached lookup is reused rather
                                // than replaced.
                                evaluateConfig(pending.config, this, browser, LazyMode.SUCCESS, pageId, null, false);
                                return;
                            }
                        }

                        // Loads the config asynchronously; both callbacks carry pageId so
                        // evaluateConfig can ignore a reply for a page that has since been
                        // replaced.
                        ConfigLoader var11 = (ConfigLoader)ServiceLocator7.getServiceLocatorAccess(this.loaderRegistry);
                        InstallSheetEventLogger result = new InstallSheetEventLogger(browser, this, hostLower, pageId, 0);
                        ErrorCallback6 error = new ErrorCallback6(browser, this, pageId, 0);
                        ConfigLoader.load(var11, url, InterpolatorMap.wrap(result, 61), error);
                    }
                }
            }
        }
    }

    @Override
    public final void onPageFinished(BrowserController browser, String url) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void onPageInteractive(BrowserController browser, long elapsed) {
    }

    @Override
    public final void onReceivedError(BrowserController browser, WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public final void onReceivedHttpError(BrowserController browser, WebResourceRequest request, WebResourceResponse response) {
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    @Override
    public final void onTopWebViewChanged(BrowserController browser) {
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent event) {
    }

    @Override
    public final void onUrlMayChange(String url) {
    }

    /**
     * Never intercepts a load.
     */
    @Override
    public final boolean shouldInterceptLoadUrl(BrowserController browser, String url) {
        return false;
    }

    @Override
    public final void shouldInterceptRequestInternal(BrowserController browser, WebResourceRequest request) {
    }

    @Override
    public final boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browser, String url, Boolean useLongClick, Boolean isRedirect) {
        // Never overrides URL loading.
        return false;
    }

    @Override
    public final void shouldOverrideUrlLoading(BrowserController browser, String url, Boolean useLongClick, Boolean isRedirect) {
    }

    @Override
    public final void webViewPopped(BrowserController browser) {
        // Drops all state for the popped browser; endSession with false also removes its
        // subscription right away.
        NullChecks.checkParameter(browser, 0);
        cancelVerify(this, browser);
        this.recentUrls.remove(browser);
        cancelWatch(this, browser, null);
        cancelCandidate(this, browser, null);
        endSession(this, browser, false);
    }

    @Override
    public final void newWebViewCreated(BrowserController browser) {
    }

    @Override
    public final void pushNewWebView(BrowserController from, BrowserController to) {
    }

    @Override
    public final void restoreWebViewStack(BrowserController browser) {
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController browser, String url, boolean removePreviousPage, long timestamp) {
        PageEventProxy.onUpdateVisitedHistory(this, browser, url, removePreviousPage);
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController browser, String url, Boolean useLongClick, Boolean isRedirect, long timestamp) {
        PageEventProxy.onShouldOverrideUrlLoading(this, browser, useLongClick, isRedirect, url);
    }

    /**
     * On each page start, records whether the URL matches the browser's current URL into the
     * verify task, watch and candidate. When the observer is inactive it cancels the watch and
     * candidate instead, and an empty URL is ignored.
     */
    @Override
    public void onPageStart(BrowserController browser, String url, long timestamp) {
        boolean var5 = RuntimeHelpers.matchesCurrentUrl(browser, url);
        if (!BaseBridgeHost.isActive(this)) {
            cancelWatch(this, browser, null);
            cancelCandidate(this, browser, null);
        } else if (url.length() != 0) {
            VerifyTask task = (VerifyTask)this.verifyTasks.get(browser);
            if (task != null) {
                task.matchesUrl = var5;
            }

            // The URL history is reset only while no watch is open, so that a running watch keeps
            // its earlier URLs.
            if (this.watchStates.get(browser) == null) {
                this.recentUrls.put(browser, new ArrayDeque<>());
            }

            long elapsed = SystemClock.elapsedRealtime();
            PageState4 pageState = (PageState4)this.pageStates.get(browser);
            SyncJob job = (SyncJob)this.watchStates.get(browser);
            if (job == null && pageState != null) {
                // newSyncJob may return null, in which case no watch is stored.
                job = pageState.newSyncJob(elapsed);
                if (job != null) {
                    this.watchStates.put(browser, job);
                }
            }

            if (job != null) {
                job.isRunning = var5;
                // The timeout is posted once per job; later page starts only update isRunning.
                if (job.onComplete == null) {
                    WatchTimeout timeout = new WatchTimeout(this, job, browser);
                    job.onComplete = timeout;
                    long sinceStart = elapsed - job.lastSyncMs;
                    if (sinceStart < 0L) {
                        sinceStart = 0L;
                    }

                    // Fire once the longest remaining pattern timeout has passed.
                    Iterator iterator = job.pendingOps.iterator();
                    // pendingOps must not be empty here, or this throws.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Example: pattern timeouts of 5000 and 12000 ms with 3000 ms since sync give
                    // a delay of 9000 ms; a negative result is posted with no delay.
                    long delay = ((PatternHolder)iterator.next()).timestamp - sinceStart;
                    while (iterator.hasNext()) {
                        long candidateDelay = ((PatternHolder)iterator.next()).timestamp - sinceStart;
                        if (delay < candidateDelay) {
                            delay = candidateDelay;
                        }
                    }
                    this.handler.postDelayed(timeout, delay < 0L ? 0L : delay);
                }
            }

            TimedTask candidate = (TimedTask)this.candidateStates.get(browser);
            // A candidate tied to an older page state is replaced. With no candidate and no page
            // state there is nothing to open, and only active pages (discover mode) open one.
            if (candidate == null || (pageState != null && candidate.result != pageState)) {
                if (candidate != null) {
                    cancelCandidate(this, browser, null);
                } else if (pageState == null) {
                    return;
                }

                if (!pageState.active) {
                    return;
                }

                // With a pending click, the window starts at that click's length value and logs
                // its startUrl, falling back to the page's last URL; without one it starts now.
                long delayMs = elapsed;
                DoubleStrings pending = pageState.pending;
                String logUrl;
                if (pending != null) {
                    delayMs = pending.length;
                    logUrl = pending.startUrl;
                    if (logUrl == null) {
                        logUrl = pageState.lastUrl;
                    }
                } else {
                    logUrl = pageState.lastUrl;
                }

                NullChecks.checkValue(logUrl);
                candidate = new TimedTask();
                candidate.result = pageState;
                candidate.delayMs = delayMs;
                candidate.tag = logUrl;
                candidate.listener = pending;
                candidate.runnable = null;
                this.candidateStates.put(browser, candidate);
            }

            candidate.isScheduled = var5;
            if (candidate.runnable == null) {
                CandidateTimeout runnable = new CandidateTimeout(this, candidate, browser);
                candidate.runnable = runnable;
                // A candidate stays open for 5 s after it started.
                long sinceStart = elapsed - candidate.delayMs;
                // Example: started 2000 ms ago gives 3000 ms; started 7000 ms ago gives 0, so the
                // timeout runs at once.
                long delay = 5000L - (sinceStart < 0L ? 0L : sinceStart);
                this.handler.postDelayed(runnable, delay < 0L ? 0L : delay);
            }
        }
    }

    @Override
    public void onPageStart(String url) {
    }

    @Override
    public void onLoadExternalUrl(BrowserController browser, String url) {
    }

    @Override
    public void onExternalUrlRequested(BrowserController browser, String url) {
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController browser, String url, boolean removePreviousPage) {
        // Selects which capture group of the link match supplies the token: 1 when the URL matches
        // the browser's current URL, else 0.
        int groupIndex = RuntimeHelpers.matchesCurrentUrl(browser, url) ? 1 : 0;
        if (!BaseBridgeHost.isActive(this)) {
            cancelWatch(this, browser, null);
            cancelCandidate(this, browser, null);
        } else if (url.length() != 0) {
            PageState4 pageState = (PageState4)this.pageStates.get(browser);
            if (pageState != null) {
                pageState.lastUrl = url;
            }

            long nowMs = SystemClock.elapsedRealtime();
            ArrayDeque recent = (ArrayDeque)this.recentUrls.get(browser);
            if (recent != null) {
                // Keep only the latest 20 URLs.
                if (recent.size() == 20) {
                    recent.removeFirst();
                }

                recent.addLast(Pair2.of(url, nowMs));
            }

            // The verify task sees each URL at once. If that produces a result and a callback was
            // parked by finishVerify, the task is removed before the callback runs, so the
            // callback cannot find it again.
            VerifyTask task = (VerifyTask)this.verifyTasks.get(browser);
            if (task != null) {
                task.onUrl(url, nowMs);
                VerifyResult result = task.poll(SystemClock.elapsedRealtime());
                if (result != null) {
                    Function1 callback = task.onComplete;
                    if (callback != null) {
                        removeVerifyTask(this, browser);
                        callback.invoke(result);
                    }
                }
            }

            SyncJob job = (SyncJob)this.watchStates.get(browser);
            if (job != null) {
                // Patterns are tested only while the watch is running and the URL differs from
                // job.accountId, and only within each pattern's own timeout. Example: 4000 ms
                // elapsed against a 5000 ms pattern that finds a match records it in headers under
                // its signal index.
                if (job.isRunning && !url.equals(job.accountId)) {
                    long elapsed = nowMs - job.lastSyncMs;
                    if (elapsed < 0L) {
                        elapsed = 0L;
                    }

                    for (PatternHolder patternEntry : (List<PatternHolder>)job.pendingOps) {
                        if (elapsed <= patternEntry.timestamp && patternEntry.pattern.matcher(url).find()) {
                            job.headers.put(patternEntry.count, patternEntry);
                        }
                    }
                }

                // Any recorded match ends the watch at once with MATCHED.
                if (job.policy != null && !job.headers.isEmpty()) {
                    completeWatch(this, job, WatchOutcome.MATCHED, browser);
                }
            }

            TimedTask candidate = (TimedTask)this.candidateStates.get(browser);
            if (candidate != null) {
                // Inference runs only for a scheduled candidate with no rule yet and within 5 s of
                // its start; the same URL as the origin leaves the rule null.
                if (candidate.isScheduled && candidate.owner == null && nowMs - candidate.delayMs <= 5000L) {
                    String originUrl = candidate.tag;
                    RuleGroup inferred = null;
                    if (!url.equals(originUrl)) {
                        Uri originUri = null;
                        try {
                            originUri = UriParser.parse(originUrl);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // Unparseable URLs yield no rule.
                        }

                        if (originUri != null) {
                            Uri targetUri = null;
                            try {
                                targetUri = UriParser.parse(url);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // Unparseable URLs yield no rule.
                            }

                            if (targetUri != null) {
                                String hostSuffix = targetUri.getHost();
                                if (hostSuffix != null && !StringUtils.isBlank(hostSuffix)) {
                                    String scheme = targetUri.getScheme();
                                    // The target must have a non-blank host and an http or https
                                    // scheme; the origin only needs to parse.
                                    if ((scheme != null && scheme.equalsIgnoreCase("http"))
                                        || ((scheme = targetUri.getScheme()) != null
                                        && scheme.equalsIgnoreCase("https"))) {
                                        String encodedPath = originUri.getEncodedPath();
                                        String encodedQuery = originUri.getEncodedQuery();
                                        String encodedFragment = originUri.getEncodedFragment();
                                        StringBuilder fullUrl = CollectionFactory.newStringBuilder();
                                        fullUrl.append(encodedPath != null ? encodedPath : "");
                                        if (encodedQuery != null) {
                                            fullUrl.append('?');
                                            fullUrl.append(encodedQuery);
                                        }

                                        if (encodedFragment != null) {
                                            fullUrl.append('#');
                                            fullUrl.append(encodedFragment);
                                        }

                                        String pathWithQuery = fullUrl.toString();
                                        LinkFilter linkRegex = CartPathPattern.pattern;
                                        // Only a move from a non-cart page to a cart page yields a rule.
                                        if (!linkRegex.matches(pathWithQuery)) {
                                            String targetPath = targetUri.getEncodedPath();
                                            String targetQuery = targetUri.getEncodedQuery();
                                            String targetFragment = targetUri.getEncodedFragment();
                                            StringBuilder targetUrl = CollectionFactory.newStringBuilder();
                                            targetUrl.append(targetPath != null ? targetPath : "");
                                            if (targetQuery != null) {
                                                targetUrl.append('?');
                                                targetUrl.append(targetQuery);
                                            }

                                            if (targetFragment != null) {
                                                targetUrl.append('#');
                                                targetUrl.append(targetFragment);
                                            }

                                            LinkMatch match = LinkFilter.match(targetUrl.toString(), linkRegex);
                                            if (match != null) {
                                                String token = CollectionUtils.getOrNull(match.groupValues(), groupIndex);
                                                if (token != null) {
                                                    String modified = Strings2.concatThreeStrings(
                                                        "^https?://[^/?#]+(?=[/?#]|$).*[/_?&#=~-]",
                                                        token,
                                                        "(?=[/._?&#=~-]|$)"
                                                    );
                                                    Integer timeout = 5000;
                                                    List var24 = Collections.singletonList(
                                                        new SignalCondition("url_changes", null, modified, timeout, null)
                                                    );
                                                    // The inferred rule has the same shape as server
                                                    // rules: one url_changes signal with a 5000 ms
                                                    // timeout in any_signal mode.
                                                    inferred = new RuleGroup();
                                                    inferred.signals = var24;
                                                    inferred.mode = "any_signal";
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    candidate.owner = inferred;
                }

                // A pending click that now has a rule is resolved as SUCCESS right away, without
                // waiting for the timeout.
                if (candidate.listener != null && candidate.owner != null) {
                    finalizeCandidate(this, candidate, browser, LazyMode.SUCCESS);
                }
            }
        }
    }

    public static final EbcRepository getVerifyService(WebPageObserver observer) {
        return (EbcRepository)ServiceLocator7.getServiceLocatorAccess(observer.serviceRegistry);
    }

    /**
     * Applies a fetched or cached config to a page, but only if pageId still names the browser's
     * current page. A non-null host caches the config for onDomLoaded. Resolution is COMPLETE on
     * fetch failure, SUCCESS when the chosen match has a payload, otherwise FAILURE.
     */
    public static final void evaluateConfig(ConfigBundle config, WebPageObserver observer, BrowserController browser, Integer source, String pageId, String host, boolean fetchFailed) {
        PageState4 pageState = (PageState4)observer.pageStates.get(browser);
        RuleGroup ruleGroup = null;
        if (!NullChecks.areEqual(pageState != null ? pageState.pageId : null, pageId)) {
            return;
        }

        if (BaseBridgeHost.isActive(observer)) {
            if (host != null) {
                NullChecks.checkField(config);
                PendingLookup lookup = new PendingLookup();
                lookup.url = host;
                lookup.config = config;
                observer.pendingLookup = lookup;
            }

            MatchConfig match = config.primary;
            if (!observer.preferSecondary) {
                if (match == null) {
                    match = config.fallback;
                }
            } else if (match == null) {
                match = config.fallback;
                if (match == null) {
                    match = config.secondary;
                }
            } else {
                match = config.secondary;
            }

            Integer resolution = fetchFailed ? LazyMode.COMPLETE
                    : match != null && match.payload != null ? LazyMode.SUCCESS : LazyMode.FAILURE;
            Integer serverMode = config.observationMode;
            boolean hasPayload = CollectionFactory.isNotNull(match != null ? match.payload : null);
            int modeValue;
            ObservationModes modes;
            // Modes by server value: null, -1 or 2 validate when there is a payload and discover
            // when extraction is enabled; 0 does neither; 1 only discovers (with extraction); 3
            // only validates (with a payload); any other value throws.
            if (serverMode != null && (modeValue = serverMode.intValue()) != -1 && modeValue != 2) {
                if (modeValue != 0) {
                    if (modeValue == 1) {
                        boolean discover = observer.extractionEnabled;
                        modes = new ObservationModes();
                        modes.validate = false;
                        modes.discover = discover;
                    } else {
                        if (modeValue != 3) {
                            throw CommonHelpers.noWhenBranch();
                        }
                        modes = new ObservationModes();
                        modes.validate = hasPayload;
                        modes.discover = false;
                    }
                } else {
                    modes = new ObservationModes();
                    modes.validate = false;
                    modes.discover = false;
                }
            } else {
                boolean discover = observer.extractionEnabled;
                modes = new ObservationModes();
                modes.validate = hasPayload;
                modes.discover = discover;
            }

            ObservationLogger2 logger = observer.logger;
            boolean extraction = observer.extractionEnabled;
            boolean validate = modes.validate;
            boolean discover = modes.discover;
            // Client mode: both flags give COMPLETE, validate only gives PENDING, discover only
            // gives FAILURE, and neither gives SUCCESS.
            Integer clientMode = validate ? discover ? LazyMode.COMPLETE : LazyMode.PENDING
                    : discover ? LazyMode.FAILURE : LazyMode.SUCCESS;
            NullChecks.checkParameter(pageState, 0);
            ObservationEvent event = ObservationLogger2.CONFIG_RESOLVED_EVENT;
            ConfigPayload payload;
            String configJson;
            if (match != null && (payload = match.payload) != null) {
                List entries = payload.entries;
                configJson = ConfigSerializer.serialize(match.ruleGroup, entries);
            } else {
                configJson = "null";
            }

            String status;
            switch (resolution.intValue()) {
                case 0:
                    status = "available";
                    break;
                case 1:
                    status = SharedStrings.get(116);
                    break;
                default:
                    status = "fetch_failed";
                    break;
            }

            logger.logResolution(event, pageState, configJson,
                    MapHelpers.mapOf(Pair2.of("resolution_status", status),
                    Pair2.of("resolution_source", source.intValue() != 0 ? "network" : "cache"),
                    Pair2.of("server_observation_mode", serverMode != null ? modeName(serverMode) : CommonStrings.get(126)),
                    Pair2.of("config_extraction_enabled", String.valueOf(extraction)),
                    Pair2.of("client_observation_mode", modeName(clientMode))));

            // The page check is repeated after logging and before any state is changed.
            PageState4 current = (PageState4)observer.pageStates.get(browser);
            MatchConfig chosen = null;
            if (!NullChecks.areEqual(current != null ? current.pageId : null, pageId)) {
                return;
            }

            if (BaseBridgeHost.isActive(observer)) {
                boolean validateMode = modes.validate;
                // With neither mode, the page state is dropped without close logging. The
                // subscription is removed only when no watch or candidate still uses the browser.
                if (!validateMode && !modes.discover) {
                    observer.pageStates.remove(browser);
                    if (!observer.watchStates.containsKey(browser) && !observer.candidateStates.containsKey(browser)) {
                        IteratorRemover disposable = (IteratorRemover)observer.disposables.remove(browser);
                        if (disposable != null) {
                            disposable.remove();
                            return;
                        }
                    }
                    return;
                }

                // pathMatch stays null without a match or when the URL does not parse, is PENDING
                // for a blank pattern, SUCCESS or FAILURE for a regex test on path plus query
                // (fragment excluded), and COMPLETE when the pattern is invalid.
                Integer pathMatch = null;
                if (match != null) {
                    String pathPattern = match.pathPattern;
                    if (pathPattern != null && !StringUtils.isBlank(pathPattern)) {
                        String pageUrl = current.initialUrl;
                        Uri uri = null;
                        try {
                            uri = UriParser.parse(pageUrl);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // An unparseable URL leaves the path match unset.
                        }

                        if (uri != null) {
                            StringBuilder builder = CollectionFactory.newStringBuilder();
                            String encodedPath = uri.getEncodedPath();
                            builder.append(encodedPath == null ? "" : encodedPath);
                            String encodedQuery = uri.getEncodedQuery();
                            if (encodedQuery != null) {
                                builder.append('?');
                                builder.append(encodedQuery);
                            }

                            String pathWithQuery = builder.toString();
                            try {
                                pathMatch = RegexFactory.toRegex(pathPattern).matches(pathWithQuery) ? LazyMode.SUCCESS : LazyMode.FAILURE;
                            } catch (IllegalArgumentException e) {
                                pathMatch = LazyMode.COMPLETE;
                            }
                        }
                    } else {
                        pathMatch = LazyMode.PENDING;
                    }
                }

                // Only validate mode keeps the match, so in discover-only mode the page gets no
                // rule group and no config entries.
                if (validateMode) {
                    chosen = match;
                }

                boolean discoverMode = modes.discover;
                // onPageStart opens candidates only on active pages.
                current.active = discoverMode;
                current.pathMatch = pathMatch;
                ConfigPayload chosenPayload;
                List chosenEntries;
                List entryCopy;
                if (chosen != null && (chosenPayload = chosen.payload) != null && (chosenEntries = chosenPayload.entries) != null) {
                    entryCopy = Collections.unmodifiableList(CollectionFactory.copyToArrayList(chosenEntries));
                } else {
                    entryCopy = null;
                }
                current.configEntries = entryCopy;
                if (chosen != null) {
                    ruleGroup = chosen.ruleGroup;
                }
                current.ruleGroup = ruleGroup;

                List conditions;
                Set invalidIndexes;
                // Only any_signal or unset modes produce patterns. The index counts every signal,
                // so it lines up with completeWatch, and signals of other types are neither
                // compiled nor marked invalid.
                if (ruleGroup != null) {
                    String mode = ruleGroup.mode;
                    if (mode == null || "any_signal".equals(mode)) {
                        ArrayList conditionList = CollectionFactory.newArrayList();
                        conditions = conditionList;
                        LinkedHashSet invalidSet = CollectionFactory.newLinkedHashSet();
                        invalidIndexes = invalidSet;
                        int index = 0;
                        for (Object item : ruleGroup.signals) {
                            int next = index + 1;
                            if (index < 0) {
                                IterationGuard.checkOverflow();
                                throw ThrowHelper.createAndThrow();
                            }

                            SignalCondition condition = (SignalCondition)item;
                            if ("url_changes".equals(condition.type)) {
                                String regex = condition.pattern;
                                // A url_changes signal is marked invalid when it has a selector,
                                // an operator other than contains, a blank pattern, or a regex
                                // that fails to compile.
                                if (condition.selector == null) {
                                    String operator = condition.operator;
                                    if ((operator == null || "contains".equals(operator)) && regex != null && !StringUtils.isBlank(regex)) {
                                        Pattern pattern;
                                        try {
                                            pattern = Pattern.compile(regex);
                                        } catch (PatternSyntaxException e) {
                                            pattern = null;
                                        }

                                        if (pattern == null) {
                                            CollectionFactory.addIndex(invalidSet, index);
                                        } else {
                                            NullChecks.checkLocal(pattern);
                                            // Timeouts are capped at 30 s and default to 5 s.
                                            Number timeout = condition.timeoutMs;
                                            int timeoutValue;
                                            long timeoutMs;
                                            // Example: 45000 becomes 30000, 0 stays 0, and null or
                                            // a negative value becomes 5000.
                                            if (timeout != null && (timeoutValue = timeout.intValue()) >= 0) {
                                                timeoutMs = timeoutValue;
                                                if (timeoutMs > 30000L) {
                                                    timeoutMs = 30000L;
                                                }
                                            } else {
                                                timeoutMs = 5000L;
                                            }

                                            PatternHolder holder = new PatternHolder();
                                            holder.count = index;
                                            holder.pattern = pattern;
                                            holder.timestamp = timeoutMs;
                                            conditionList.add(holder);
                                        }
                                    } else {
                                        CollectionFactory.addIndex(invalidSet, index);
                                    }
                                } else {
                                    CollectionFactory.addIndex(invalidSet, index);
                                }
                            }
                            index = next;
                        }
                    } else {
                        conditions = EmptyList.INSTANCE;
                        invalidIndexes = EmptySet.INSTANCE;
                    }
                } else {
                    conditions = EmptyList.INSTANCE;
                    invalidIndexes = EmptySet.INSTANCE;
                }

                SignalPlan plan = new SignalPlan();
                plan.conditions = conditions;
                plan.invalidIndexes = invalidIndexes;
                current.signalPlan = plan;
                // Discover mode makes closing the session log a watch closure with the still-empty
                // snapshot.
                if (discoverMode) {
                    current.flushPending = true;
                    current.snapshot = ImmutableList.of();
                }

                // A browser gets only one subscription, however many pages it loads.
                if (!observer.disposables.containsKey(browser)) {
                    CacheHolder6 scheduler = observer.scheduler;
                    EventType eventType = OpenedEvent.EVENT_TYPE;
                    observer.disposables.put(browser, Subscriptions.subscribe(observer.handlerPool, scheduler, eventType, browser, "addToCartInteractionObservation"));
                }

                ExpressionScheduler eventScheduler = browser.getScheduler();
                Context context = browser.getContext();
                long verifyTimeout = observer.verifyTimeoutMs;
                boolean snapshotAllowed = RuntimeHelpers.invokeBoolean(observer.textSnapshotGate);
                String startConfig = "null";
                // Starts as the literal null unless the chosen match has a payload; with a rule
                // group as well, the two automation keys are added to the parsed JSON.
                if (chosen != null) {
                    ConfigPayload startPayload = chosen.payload;
                    if (startPayload != null) {
                        List entries = startPayload.entries;
                        startConfig = ConfigSerializer.serialize(chosen.ruleGroup, entries);
                    }

                    RuleGroup chosenRules = chosen.ruleGroup;
                    if (chosen.payload != null && chosenRules != null) {
                        try {
                            startConfig = CoroutineUtils.jsonToString(CoroutineUtils.parseJson(startConfig)
                                    .put("automation_verify_timeout_ms", VerifyTask.timeoutFor(chosenRules, verifyTimeout))
                                    .put("automation_text_snapshot_allowed", snapshotAllowed));
                        } catch (JSONException e) {
                            // A JSONException leaves this method unchecked and unwrapped.
                            throw rethrow(e);
                        }
                    }
                }

                String discoveryText = String.valueOf(discoverMode);
                String startText = String.valueOf(observer.startCount);
                String endText = String.valueOf(observer.endCount);
                String sessionText = String.valueOf(observer.sessionCount);
                NullChecks.checkParameter(pageId, 1);
                OpenedEvent openedEvent = new OpenedEvent();
                openedEvent.pageId = pageId;
                openedEvent.config = startConfig;
                openedEvent.discoveryEnabled = discoveryText;
                openedEvent.startCount = startText;
                openedEvent.endCount = endText;
                openedEvent.sessionCount = sessionText;
                openedEvent.context = context;
                eventScheduler.schedule(openedEvent);
                return;
            }
        }

        // Reached only when the observer is no longer active; the page's session ends and its
        // subscription is removed.
        endSession(observer, browser, false);
    }

    /**
     * Builds the deferred report. When the browser's verify task is for the same candidate but has
     * no result yet and is not cancelled, the report is parked on it for doUpdateVisitedHistory or
     * cancelVerify to run. Otherwise the task is removed and the report runs now, with null when
     * no task matched.
     */
    public static final void finishVerify(PageState4 var0, WebPageObserver var1, WatchOutcome var2, BrowserController var3, String var4, String var5, List var6, double var7) {
        Function1 done = new DeferredResult(var0, var1, var2, var4, var5, var6, var7);
        VerifyTask task = (VerifyTask)var1.verifyTasks.get(var3);
        VerifyResult result = null;
        if (task != null && NullChecks.areEqual(task.candidateId, var4)) {
            result = task.poll(SystemClock.elapsedRealtime());
            if (result == null && !task.cancelled) {
                task.onComplete = done;
                return;
            }

            removeVerifyTask(var1, var3);
        }

        done.invoke(result);
    }

    /**
     * Runs only once state is no longer the current page, the watch owner or the candidate result,
     * so a page shared by a watch and a candidate is logged once, by whichever lets go last.
     */
    private final void releaseState(PageState4 state, BrowserController browser) {
        if (this.pageStates.get(browser) != state) {
            SyncJob job = (SyncJob)this.watchStates.get(browser);
            if ((job != null ? job.owner : null) != state) {
                TimedTask currentState = (TimedTask)this.candidateStates.get(browser);
                if ((currentState != null ? currentState.result : null) != state) {
                    if (BaseBridgeHost.isActive(this)) {
                        this.logger.logVerifyClosed(state, LazyMode.FAILURE, null);
                        if (state.flushPending) {
                            state.flushPending = false;
                            ImmutableList requirement = state.snapshot;
                            if (requirement != null) {
                                this.logger.logWatchClosed(state, LazyMode.COMPLETE, LazyMode.COMPLETE, requirement);
                            }
                        }

                        DoubleRecord var8 = state.record;
                        state.record = null;
                        if (var8 != null) {
                            this.logger.logPendingDouble(state, var8, LazyMode.FAILURE);
                        }

                        this.reportClick(state, LazyMode.COMPLETE);
                    }

                    // The subscription goes only when none of the three maps still has this
                    // browser.
                    if (!this.watchStates.containsKey(browser) && !this.candidateStates.containsKey(browser) && !this.pageStates.containsKey(browser)) {
                        IteratorRemover it = (IteratorRemover)this.disposables.remove(browser);
                        if (it != null) {
                            it.remove();
                        }
                    }
                }
            }
        }

    }

    /**
     * Clearing pending before logging makes a second call a no-op.
     */
    private final void reportClick(PageState4 state, Integer resolution) {
        DoubleStrings pending = state.pending;
        state.pending = null;
        if (pending != null) {
            this.logger.logCandidateResolved(null, state, LazyMode.COMPLETE, resolution, pending.third, pending.second, pending.value);
        }

    }

    @Override
    public void destroy() {
        // Unregisters the listener and clears all state before dropping handler callbacks, so no
        // posted timeout can run on torn-down state.
        EbcRepository verifyService = getVerifyService(this);
        Function0 listener = this.destroyListener;
        NullChecks.checkExpression(listener);
        verifyService.listeners.remove(listener);
        clearAll(this);
        this.handler.removeCallbacksAndMessages(null);
        // Cleared so that a later page cannot reuse a config from before destroy.
        this.pendingLookup = null;
        super.destroy();
    }

    /**
     * Returns the removed task, or null when the browser had none.
     */
    public static final VerifyTask removeVerifyTask(WebPageObserver c, BrowserController browser) {
        VerifyTask task = (VerifyTask)c.verifyTasks.remove(browser);
        if (task != null) {
            Runnable var3 = task.timeoutRunnable;
            if (var3 != null) {
                c.handler.removeCallbacks(var3);
            }

            return task;
        } else {
            return null;
        }
    }

    /**
     * Example: 2 gives validation_and_discovery; 0, -1 and unlisted values give disabled. The
     * switch unboxes mode, and callers pass null only after checking it.
     */
    public static String modeName(Integer mode) {
        String string;
        switch (mode) {
            case 1:
                string = "discovery_only";
                break;
            case 2:
                string = "validation_and_discovery";
                break;
            case 3:
                string = "validation_only";
                break;
            default:
                string = "disabled";
        }

        return string;
    }

    /**
     * A null expectedId cancels whatever candidate the browser has; otherwise only a candidate
     * whose pending click id equals it.
     */
    public static final void cancelCandidate(WebPageObserver observer, BrowserController browser, String expectedId) {
        TimedTask state = (TimedTask)observer.candidateStates.get(browser);
        if (state != null) {
            if (expectedId == null || expectedId.equals(state.listener != null ? state.listener.third : null)) {
                observer.candidateStates.remove(browser);
                Runnable var4 = state.runnable;
                if (var4 != null) {
                    observer.handler.removeCallbacks(var4);
                }

                observer.releaseState(state.result, browser);
            }
        }

    }

    /**
     * Marks the task cancelled before running any parked callback with its current poll result, so
     * finishVerify's deferred report still runs and does not park again.
     */
    public static final void cancelVerify(WebPageObserver c, BrowserController browser) {
        VerifyTask verifyTask = removeVerifyTask(c, browser);
        if (verifyTask != null) {
            verifyTask.cancelled = true;
            Function1 callback = verifyTask.onComplete;
            if (callback != null) {
                VerifyResult result = verifyTask.poll(SystemClock.elapsedRealtime());
                callback.invoke(result);
            }

        }
    }

    /**
     * Removes the page state. With keepPendingState, close logging is skipped while a watch or
     * candidate still owns that page, and releaseState logs it later. Without it, the subscription
     * is removed at once.
     */
    public static final void endSession(WebPageObserver observer, BrowserController browser, boolean keepPendingState) {
        PageState4 pageState = (PageState4)observer.pageStates.remove(browser);
        // Taken before the removal below, so a ClosedEvent is still sent for a page that had a
        // subscription when its session ended.
        boolean hadDisposable = observer.disposables.containsKey(browser);
        boolean hasActiveState;
        if (keepPendingState) {
            SyncJob var5 = (SyncJob)observer.watchStates.get(browser);
            PageState4 var9;
            if (var5 != null) {
                var9 = var5.owner;
            } else {
                var9 = null;
            }

            if (var9 != pageState) {
                TimedTask var10 = (TimedTask)observer.candidateStates.get(browser);
                PageState4 var7 = null;
                if (var10 != null) {
                    var7 = var10.result;
                }

                if (var7 != pageState) {
                    hasActiveState = false;
                } else {
                    hasActiveState = true;
                }
            } else {
                hasActiveState = true;
            }
        } else {
            IteratorRemover var11 = (IteratorRemover)observer.disposables.remove(browser);
            if (var11 != null) {
                var11.remove();
            }

            hasActiveState = false;
        }

        if (pageState != null) {
            if (!hasActiveState && BaseBridgeHost.isActive(observer)) {
                observer.logger.logVerifyClosed(pageState, LazyMode.FAILURE, null);
                if (pageState.flushPending) {
                    pageState.flushPending = false;
                    ImmutableList var8 = pageState.snapshot;
                    if (var8 != null) {
                        observer.logger.logWatchClosed(pageState, LazyMode.COMPLETE, LazyMode.COMPLETE, var8);
                    }
                }

                DoubleRecord var12 = pageState.record;
                pageState.record = null;
                if (var12 != null) {
                    observer.logger.logPendingDouble(pageState, var12, LazyMode.FAILURE);
                }

                observer.reportClick(pageState, LazyMode.COMPLETE);
            }

            if (hadDisposable) {
                ExpressionScheduler var13 = browser.getScheduler();
                Context context = browser.getContext();
                String pageId = pageState.pageId;
                NullChecks.checkField(pageId);
                ClosedEvent closedEvent = new ClosedEvent();
                closedEvent.pageId = pageId;
                closedEvent.context = context;
                var13.schedule(closedEvent);
            }
        }

    }

    /**
     * A null trackingId cancels whatever watch the browser has; otherwise only a watch whose
     * policy candidateId equals it.
     */
    public static final void cancelWatch(WebPageObserver observer, BrowserController browser, String trackingId) {
        SyncJob job = (SyncJob)observer.watchStates.get(browser);
        if (job != null) {
            if (trackingId == null || trackingId.equals(job.policy != null ? job.policy.candidateId : null)) {
                observer.watchStates.remove(browser);
                Runnable var6 = job.onComplete;
                if (var6 != null) {
                    observer.handler.removeCallbacks(var6);
                }

                observer.releaseState(job.owner, browser);
            }
        }

    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
