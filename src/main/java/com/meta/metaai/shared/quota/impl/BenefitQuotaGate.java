/*
 * Decides whether an action covered by a benefit quota can go ahead, and launches the background
 * work that loads, checks or refreshes that quota. It reads the current QuotaResult from
 * fetcher.scope: it takes the data of a success result or the cached data of a loading result, and
 * treats stale or missing data as calling for a fetch. Each fetch or check runs as a coroutine on
 * the IO dispatcher inside coroutineScope. Atomic flags stop duplicate launches: isStartRequested
 * guards the first start, isFetchInFlight guards play and playWithCallback, and isCheckInFlight
 * guards fetchIfIdle. The fields are public and mutable and must be assigned before any method
 * runs.
 */
package com.meta.metaai.shared.quota.impl;

import kotlinx.coroutines.Job;
import app.messaging.BenefitQuotaContinuation;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.DispatcherHolder2;
import app.messaging.DispatcherHolder3;
import app.messaging.DispatcherProvider;
import app.messaging.DisabledState;
import app.messaging.ErrorResult2;
import app.messaging.HatchSessionCleanupCoroutine;
import app.messaging.LoadingResult;
import app.messaging.MemuPhotoCoroutine;
import app.messaging.MultiStepCoroutine;
import app.messaging.NoopFeedbackHelper;
import app.messaging.PlaybackContinuation;
import app.messaging.PlaybackController3;
import app.messaging.Preconditions2;
import app.messaging.QuotaConfig;
import app.messaging.QuotaResult;
import app.messaging.QuotaStore;
import app.messaging.QuotaToastBody;
import app.messaging.ResumableTask;
import app.messaging.SpacingFactory;
import app.messaging.StringHolderD;
import app.messaging.SuccessResult;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BenefitQuotaGate
implements PlaybackController3 {
    public static final NoopFeedbackHelper Companion = new NoopFeedbackHelper(0);
    public StringHolderD loadState;
    public BenefitQuotaFetcher fetcher;
    public QuotaConfig quotaConfig;
    public QuotaStore quotaStore;
    public AtomicBoolean isFetchInFlight;
    public AtomicBoolean isLoadPending;
    public AtomicBoolean isStartRequested;
    public AtomicBoolean isRefreshPending;
    public AtomicBoolean isCheckInFlight;
    public AtomicBoolean isRetryScheduled;
    public AtomicBoolean isStarted;
    public AtomicInteger retryCount;
    public CoroutineScope coroutineScope;
    public volatile Job fetchJob;

    /**
     * Nothing happens once isStarted is set. Only the call that flips isStartRequested from false
     * to true launches the start coroutine. A later call that loses that race and asks for a
     * refresh only records the request in isRefreshPending.
     */
    public final void startBenefitFetch(Context context, boolean refresh) {
        Preconditions2.checkParameter(context, 0);
        if (this.isStarted.get()) {
            return;
        }
        if (!this.isStartRequested.compareAndSet(false, true)) {
            if (refresh) {
                this.isRefreshPending.set(true);
            }
            return;
        }
        // Any refresh recorded by earlier losing calls is dropped here. Only this call's refresh
        // flag reaches the coroutine, as mode 3 when true and 1 when false.
        this.isRefreshPending.set(false);
        BenefitQuotaFetcher benefitQuotaFetcher = this.fetcher;
        if (benefitQuotaFetcher == null) {
            benefitQuotaFetcher = null;
        }
        int mode = refresh ? 3 : 1;
        DispatcherProvider dispatcher = DispatcherHolder3.instance;
        CoroutineLauncher2.launch(DispatcherHolder2.ioDispatcher, new MemuPhotoCoroutine(context, benefitQuotaFetcher, this, null, mode), this.coroutineScope);
    }

    /**
     * Returns true only when there is usable data that is not stale, taken from a success result
     * or from a loading result's cache. Error results, disabled results and a loading result
     * without a cache give false, and any other result type throws.
     */
    @Override
    public boolean isPlaying() {
        QuotaToastBody quotaToastBody;
        QuotaResult quotaResult = (QuotaResult) this.fetcher.scope.getValue();
        if (quotaResult instanceof SuccessResult) {
            quotaToastBody = ((SuccessResult)quotaResult).data;
        } else {
            if (!(quotaResult instanceof LoadingResult)) {
                if (!(quotaResult instanceof ErrorResult2 || quotaResult instanceof DisabledState)) {
                    throw CoroutineErrors.unreachableState();
                }
                return false;
            }
            quotaToastBody = ((LoadingResult)quotaResult).cachedData;
            if (quotaToastBody == null) {
                return false;
            }
        }
        // XOR with true negates the flag, so a fresh quota gives true.
        return quotaToastBody.quota.isStale ^ true;
    }

    /**
     * Unlike playWithCallback, this method refreshes the fetcher before the in-flight check, so
     * the refresh still happens when a fetch is already running and the call then returns.
     */
    @Override
    public void play(Function0 function0) {
        this.fetcher.refresh();
        if (!this.isFetchInFlight.compareAndSet(false, true)) return;
        this.retryCount.set(0);
        // Any earlier fetch job is cancelled and replaced. fetchJob is volatile, so other threads
        // see the new job when they cancel it later.
        SpacingFactory.cancelIfActive(this.fetchJob);
        DispatcherProvider dispatcher = DispatcherHolder3.instance;
        this.fetchJob = CoroutineLauncher2.launchWithJob(DispatcherHolder2.ioDispatcher, new BenefitQuotaContinuation(function0, this, null, 5, true), this.coroutineScope);
    }

    @Override
    public void playWithCallback(Function0 function0, Function1 function1, int attemptCount) {
        // Returns without refreshing when a fetch is already in flight. The winning call resets
        // retryCount, cancels the old job, refreshes, and launches with the caller's attemptCount.
        if (!this.isFetchInFlight.compareAndSet(false, true)) {
            return;
        }
        this.retryCount.set(0);
        SpacingFactory.cancelIfActive(this.fetchJob);
        this.fetcher.refresh();
        DispatcherProvider dispatcher = DispatcherHolder3.instance;
        this.fetchJob = CoroutineLauncher2.launchWithJob(DispatcherHolder2.ioDispatcher, new PlaybackContinuation(function0, this, function1, null, attemptCount, 15), this.coroutineScope);
    }

    @Override
    public void pause() {
        this.fetcher.refresh();
    }

    @Override
    public void stop() {
        BenefitQuotaFetcher current = this.fetcher;
        BenefitQuotaFetcher benefitQuotaFetcher = current == null ? null : current;
        DispatcherProvider dispatcher = DispatcherHolder3.instance;
        // Launches its coroutine without touching any flag, so each call starts one.
        CoroutineLauncher2.launch(DispatcherHolder2.ioDispatcher, new MultiStepCoroutine(benefitQuotaFetcher, this, null, 6), this.coroutineScope);
    }

    @Override
    public void seekToStart() {
        this.fetcher.refresh();
    }

    /**
     * Drops the request when a check is already running. If a callback was given, isFetchInFlight
     * is cleared so that a later play or playWithCallback can start again.
     */
    public static final void fetchIfIdle(QuotaToastBody toastBody, BenefitQuotaGate gate, Function0 function) {
        if (!gate.isCheckInFlight.compareAndSet(false, true)) {
            if (function != null) {
                gate.isFetchInFlight.set(false);
            }
            return;
        }
        DispatcherProvider dispatcher = DispatcherHolder3.instance;
        CoroutineLauncher2.launch(
            DispatcherHolder2.ioDispatcher,
            ResumableTask.newInstance(function, gate, toastBody, null, 58),
            gate.coroutineScope);
    }

    public static final void fetchInBackground(BenefitQuotaGate gate, Function0 function) {
        DispatcherProvider dispatcher = DispatcherHolder3.instance;
        CoroutineLauncher2.launch(
            DispatcherHolder2.ioDispatcher,
            new MultiStepCoroutine(function, gate, null, 5),
            gate.coroutineScope);
    }

    public static final void refreshIfStale(BenefitQuotaGate gate, Function0 function) {
        QuotaResult quota = (QuotaResult) gate.fetcher.scope.getValue();
        QuotaToastBody data = null;
        // Picks the data to judge: a success result gives its data, a loading result gives its
        // cached data, and error or disabled results leave null. For example, a loading result
        // with cached, non-stale data takes the else branch below.
        if (!(quota instanceof LoadingResult) && (quota instanceof SuccessResult)) {
            data = ((SuccessResult) quota).data;
        } else if (quota instanceof LoadingResult) {
            data = ((LoadingResult) quota).cachedData;
        }

        // Missing or stale data starts a background fetch only when a callback is given; with a
        // null callback nothing is launched.
        if (data == null || data.quota.isStale) {
            if (function != null) {
                fetchInBackground(gate, function);
            }
        } else {
            if (function != null) {
                gate.isFetchInFlight.set(false);
            }
            fetchIfIdle(data, gate, function);
        }
    }

    public static final void refreshOrFallback(
        BenefitQuotaGate gate,
        Function0 function,
        Function1 function1,
        int attemptCount
    ) {
        QuotaResult quota = (QuotaResult) gate.fetcher.scope.getValue();
        QuotaToastBody data = null;
        if (!(quota instanceof LoadingResult) && (quota instanceof SuccessResult)) {
            data = ((SuccessResult) quota).data;
        } else if (quota instanceof LoadingResult) {
            data = ((LoadingResult) quota).cachedData;
        }

        if (data == null || data.quota.isStale) {
            // Here, missing or stale data always launches a fetch, with attemptCount passed as
            // both the count and the limit.
            launchFetch(gate, function, function1, attemptCount, attemptCount);
        } else {
            // Fresh data clears isFetchInFlight unconditionally and hands fetchIfIdle a null
            // callback, so that method does not clear the flag a second time if it drops the
            // request.
            gate.isFetchInFlight.set(false);
            fetchIfIdle(data, gate, null);
        }
    }

    public static final void launchFetch(
        BenefitQuotaGate gate,
        Function0 function,
        Function1 function1,
        int attemptCount,
        int attemptLimit
    ) {
        DispatcherProvider dispatcher = DispatcherHolder3.instance;
        CoroutineLauncher2.launch(
            DispatcherHolder2.ioDispatcher,
            new HatchSessionCleanupCoroutine(gate, null, function, function1, attemptCount, attemptLimit),
            gate.coroutineScope);
    }
}
