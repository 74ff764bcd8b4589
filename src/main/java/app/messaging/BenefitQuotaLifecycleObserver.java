/*
 * Ties a benefit quota gate to a lifecycle. Each resume cancels any running quota fetch. Then,
 * unless disabled, it refreshes the fetcher and uses the current quota state to fetch when idle,
 * start a waiting fetch coroutine, or do nothing, and finally starts the benefit fetch. Destroy
 * detaches this observer's listener and observer from the shared store and runs the cleanup
 * helper. The gate's fetchJob and isFetchInFlight are shared state that onResume resets before any
 * new work.
 */
package app.messaging;

import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meta.metaai.shared.quota.impl.BenefitQuotaFetcher;
import com.meta.metaai.shared.quota.impl.BenefitQuotaGate;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class BenefitQuotaLifecycleObserver implements DefaultLifecycleObserver {
    public final BenefitQuotaGate gate;
    /**
     * When true, onResume only cancels and clears the gate's pending fetch and skips refreshes,
     * the quota decision and the benefit fetch.
     */
    public final boolean disabled;
    public final BenefitQuotaFetcher fetcher;
    public final StringHolderD mode;
    public final BenefitStore store;
    public final Context context;
    public final StoreListener listener;
    public final StoreObserver observer;
    public final CleanupHelper cleanupHelper;

    public BenefitQuotaLifecycleObserver(final Context context, final BenefitStore store, final StoreObserver observer, final StringHolderD mode, final BenefitQuotaFetcher fetcher, final StoreListener listener, final BenefitQuotaGate gate, final CleanupHelper cleanupHelper, final boolean disabled) {
        this.gate = gate;
        this.disabled = disabled;
        this.fetcher = fetcher;
        this.mode = mode;
        this.store = store;
        this.context = context;
        this.listener = listener;
        this.observer = observer;
        this.cleanupHelper = cleanupHelper;
    }

    @Override
    public void onCreate(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onDestroy(final LifecycleOwner lifecycleOwner) {
        // Removes exactly the listener and observer instances passed to the constructor, so these
        // must be the ones registered on the store.
        final BenefitStore store = this.store;
        store.listeners.remove(this.listener);
        store.observers.remove(this.observer);
        CleanupHelper.cleanup(this.cleanupHelper);
    }

    @Override
    public void onPause(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onResume(final LifecycleOwner lifecycleOwner) {
        final BenefitQuotaGate gate = this.gate;
        // The reset runs first, even when disabled, so a resume never leaves an older fetch job or
        // in-flight flag alive beside new work.
        final AtomicBoolean isFetchInFlight = gate.isFetchInFlight;
        final Job fetchJob = gate.fetchJob;
        if (fetchJob != null) {
            fetchJob.cancel(null);
        }
        gate.fetchJob = null;
        isFetchInFlight.set(false);
        if (!this.disabled) {
            this.fetcher.refresh();
            // In ThinkHardMode, or while a load is pending, the quota decision is skipped, but the
            // benefit fetch below still runs.
            if (!this.mode.equals(ThinkHardMode.INSTANCE) && !gate.isLoadPending.get()) {
                final QuotaState state = (QuotaState) gate.fetcher.quotaState.getValue();
                QuotaAction quotaAction;
                decide: {
                    QuotaInfo quotaInfo;
                    // Loaded state uses its quota info, and cached state does so only when it
                    // holds info that is still fresh. Cached state without info, or with stale
                    // info, waits. Idle and Error states proceed, and any other state throws.
                    if (!(state instanceof LoadedQuotaState)) {
                        if (!(state instanceof CachedQuotaState)) {
                            if (!(state instanceof IdleQuotaState) && !(state instanceof ErrorQuotaState)) {
                                throw CommonHelpers.newNoWhenBranchMatchedException();
                            }
                            quotaAction = ProceedState.INSTANCE;
                            break decide;
                        }
                        quotaInfo = ((CachedQuotaState) state).quotaInfo;
                        if (quotaInfo == null) {
                            quotaAction = WaitState.INSTANCE;
                            break decide;
                        }
                        // A cached quota is only trusted while it is still fresh.
                        final BenefitQuotaFetcher quotaFetcher = gate.fetcher;
                        // Freshness is judged on the fetcher's own cached quota and fetch time.
                        // With lastFetchTimeMs 10000 and cacheTtlMs 5000, a clock of 16000 gives
                        // 6000 > 5000, so it is stale and waits. A clock of 14000, or exactly
                        // 15000, still counts as fresh.
                        if (quotaFetcher.cachedQuota == null || SystemClock.elapsedRealtime() - quotaFetcher.lastFetchTimeMs > quotaFetcher.cacheTtlMs) {
                            quotaAction = WaitState.INSTANCE;
                            break decide;
                        }
                    } else {
                        quotaInfo = ((LoadedQuotaState) state).quotaInfo;
                    }
                    // An allowed status proceeds; otherwise a fresh BlockedState carries the quota
                    // info onward.
                    if (!quotaInfo.status.allowed) {
                        final BlockedState blockedState = new BlockedState();
                        quotaAction = blockedState;
                        blockedState.quotaInfo = quotaInfo;
                    } else {
                        quotaAction = ProceedState.INSTANCE;
                    }
                }
                // Blocked fetches only if the gate is idle, and Proceed does nothing. Wait
                // launches a coroutine and stores it in fetchJob, so the next resume cancels it.
                if (quotaAction instanceof BlockedState) {
                    BenefitQuotaGate.fetchIfIdle(((BlockedState) quotaAction).quotaInfo, gate, null);
                }
                else if (!(quotaAction instanceof ProceedState)) {
                    if (!(quotaAction instanceof WaitState)) {
                        throw CommonHelpers.newNoWhenBranchMatchedException();
                    }
                    final CoroutineScope coroutineScope = gate.coroutineScope;
                    final CoroutineDispatcher dispatcher = DispatcherHolder3.DISPATCHER;
                    gate.fetchJob = CoroutineLauncher2.launch(AppDispatchers.DEFAULT, new BenefitQuotaContinuation(null, gate, null, 5, true), coroutineScope);
                }
            }
            // A non-null pending consent is cleared and makes the flag true. A later resume passes
            // false unless something sets it again.
            final AtomicReference pendingConsent = this.store.pendingConsent;
            final Object pending = pendingConsent.get();
            boolean b = false;
            if (pending != null) {
                b = true;
                pendingConsent.set(null);
            }
            gate.startBenefitFetch(this.context, b);
        }
    }

    @Override
    public void onStart(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onStop(final LifecycleOwner lifecycleOwner) {
    }
}
