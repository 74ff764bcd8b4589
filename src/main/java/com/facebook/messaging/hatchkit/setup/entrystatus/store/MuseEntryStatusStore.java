/*
 * Keeps the current Muse entry status in memory and in shared preferences and decides, per
 * request, whether to return the cache or fetch again. resolveEntryStatus holds the mutex
 * throughout. It runs syncFromServer until one load succeeds, then chooses between the cache and
 * refreshStatus from the force flag, the cached value and its age against the stale threshold.
 * refreshStatus and syncFromServer each snapshot generation under the object's monitor before
 * suspending, and apply their result only if it is unchanged, so a late reply from an older
 * generation is dropped. refreshStatus never replaces a cached HAS_MUSE_VM with HAS_MUSE or
 * UNRECOGNIZED.
 */
package com.facebook.messaging.hatchkit.setup.entrystatus.store;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ArchiveFetchCoroutine;
import app.messaging.BackgroundContext;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.PrefsEditor2;
import app.messaging.EntryStatusSource;
import app.messaging.HatchKitResult;
import app.messaging.MessagingHelpers2;
import app.messaging.MuseEntryStatus;
import app.messaging.Pair2;
import app.messaging.PrefKey;
import app.messaging.RefreshStatusContinuation;
import app.messaging.ResolveStatusContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.ScrollConnectionContinuation;
import app.messaging.TraceUtils;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class MuseEntryStatusStore implements EntryStatusSource {
    /**
     * Invoked by refreshStatus with a boxed mode (2 or 3), the two refresh flags and the
     * continuation; it must yield a MuseEntryStatus, null, or the suspension marker.
     */
    public Function4 fetcher;
    /**
     * Its value is subtracted from lastCheckedAt and compared with a threshold converted to
     * milliseconds, so both are in milliseconds.
     */
    public Function0 nowProvider;
    public FbSharedPreferences prefs;
    /**
     * Freshness window in seconds; a negative value is clamped to zero, which makes every cached
     * status stale.
     */
    public Function0 staleThresholdProvider;
    public PrefKey statusKey;
    public PrefKey timestampKey;
    /**
     * Read outside the monitor by resolveEntryStatus, hence volatile; the methods here write it
     * only while holding the monitor.
     */
    public volatile MuseEntryStatus cachedStatus;
    public volatile long lastCheckedAt;
    /**
     * The methods here only read it, under the monitor, to detect that a fetch was overtaken while
     * suspended.
     */
    public long generation;
    public BackgroundContext dispatcher;
    /**
     * Set by syncFromServer after each load that completes, even a discarded one. A load that
     * throws leaves it false, so the next resolveEntryStatus tries again.
     */
    public boolean initialized;
    /**
     * Makes refreshStatus request mode 3 instead of 2; only a non-probe refresh whose result is
     * applied clears it.
     */
    public boolean pendingRefresh;
    /**
     * Set at the start of every refresh; while set, resolveEntryStatus skips its probe refresh on
     * a fresh cache.
     */
    public boolean refreshInProgress;
    /**
     * Serializes resolveEntryStatus calls, including the fetches they wait for.
     */
    public Mutex mutex;

    /**
     * Maps the string stored under statusKey back to the entry of MuseEntryStatus.ALL whose name()
     * equals it exactly, scanning in order. It returns null when nothing is stored or no entry has
     * that name.
     */
    public static final MuseEntryStatus readStoredStatus(MuseEntryStatusStore store) {
        String string = store.prefs.getString(store.statusKey);
        if (string == null) {
            return null;
        }
        Iterator it = MuseEntryStatus.ALL.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((MuseEntryStatus) next).name().equals(string)) {
                return (MuseEntryStatus) next;
            }
        }
        return null;
    }

    /**
     * Fetches a status and applies it. When z is true the call is a probe: only a HAS_MUSE_VM
     * result is stored, and lastCheckedAt keeps its value. Otherwise the result replaces the
     * cache, except that a cached HAS_MUSE_VM survives HAS_MUSE or UNRECOGNIZED, and lastCheckedAt
     * becomes now. z2 is only passed to the fetcher. The fetched value is returned even when it
     * was dropped or overridden.
     */
    public static final Enum refreshStatus(MuseEntryStatusStore museEntryStatusStore, Continuation continuation2, boolean z, boolean z2) {
        RefreshStatusContinuation refreshStatusContinuation;
        // The sign bit of label is set when this continuation is handed back on resume; only then
        // is it reused, with the bit cleared, otherwise a new one wraps the caller's continuation.
        if ((continuation2 instanceof RefreshStatusContinuation) && (((RefreshStatusContinuation) continuation2).label & Integer.MIN_VALUE) != 0) {
            RefreshStatusContinuation refreshStatusContinuation2 = (RefreshStatusContinuation) continuation2;
            refreshStatusContinuation2.label -= Integer.MIN_VALUE;
            refreshStatusContinuation = refreshStatusContinuation2;
        } else {
            refreshStatusContinuation = new RefreshStatusContinuation(museEntryStatusStore, continuation2);
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = refreshStatusContinuation.result;
        int label = refreshStatusContinuation.label;
        long j = 0;
        int intValue = 0;
        // Label 1 is the resume after the fetcher suspended; the generation snapshot and probe
        // flag are restored because the apply step needs them.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            j = refreshStatusContinuation.J$0;
            z = refreshStatusContinuation.Z$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Raised before the fetch, outside the monitor, so a resolveEntryStatus already
            // holding the mutex sees it before its probe check.
            museEntryStatusStore.refreshInProgress = true;
            Number boxedGeneration;
            Number boxedMode;
            // Generation and mode are read together under the monitor so they describe the same
            // moment.
            synchronized (museEntryStatusStore) {
                boxedGeneration = CollectionFactory.boxLong(museEntryStatusStore.generation);
                // A pending refresh asks the fetcher for mode 3, otherwise mode 2.
                boxedMode = MessagingHelpers2.boxInt(museEntryStatusStore.pendingRefresh ? 3 : 2);
            }
            j = boxedGeneration.longValue();
            intValue = boxedMode.intValue();
            Function4 quadFunction = museEntryStatusStore.fetcher;
            Integer numBoxInt = MessagingHelpers2.boxInt(intValue);
            Boolean numBoxBoolean = z;
            Boolean numBoxBoolean2 = z2;
            // Stored before the call so they survive if the fetcher suspends and this method is
            // re-entered at label 1.
            refreshStatusContinuation.Z$0 = z;
            refreshStatusContinuation.Z$1 = z2;
            refreshStatusContinuation.J$0 = j;
            refreshStatusContinuation.I$0 = intValue;
            refreshStatusContinuation.label = 1;
            result = quadFunction.invoke(numBoxInt, numBoxBoolean, numBoxBoolean2, refreshStatusContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MuseEntryStatus museEntryStatus2 = (MuseEntryStatus) result;
        // A null fetch changes nothing: no write, no timestamp and pendingRefresh stays set.
        if (museEntryStatus2 == null) {
            return null;
        }
        synchronized (museEntryStatusStore) {
            // Results from an older generation are discarded.
            if (j == museEntryStatusStore.generation) {
                // Probe results other than HAS_MUSE_VM are ignored here, but are still returned
                // below.
                if (z) {
                    if (museEntryStatus2 == MuseEntryStatus.HAS_MUSE_VM) {
                        // The probe persists the existing timestamp, so a probe result does not
                        // count as a fresh full check.
                        long j2 = museEntryStatusStore.lastCheckedAt = museEntryStatusStore.lastCheckedAt;
                        PrefsEditor2 editorEdit = museEntryStatusStore.prefs.edit();
                        editorEdit.putString(museEntryStatusStore.statusKey, "HAS_MUSE_VM");
                        editorEdit.putLong(museEntryStatusStore.timestampKey, j2);
                        editorEdit.commit();
                        museEntryStatusStore.cachedStatus = museEntryStatus2;
                    }
                } else {
                    museEntryStatusStore.pendingRefresh = false;
                    MuseEntryStatus museEntryStatus3 = museEntryStatusStore.cachedStatus;
                    // Example: cached HAS_MUSE_VM with fetched HAS_MUSE stores HAS_MUSE_VM; cached
                    // HAS_MUSE with fetched UNRECOGNIZED stores UNRECOGNIZED; with nothing cached
                    // the fetched value is taken.
                    if (museEntryStatus3 != MuseEntryStatus.HAS_MUSE_VM || (museEntryStatus2 != MuseEntryStatus.HAS_MUSE && museEntryStatus2 != MuseEntryStatus.UNRECOGNIZED)) {
                        museEntryStatus3 = museEntryStatus2;
                    }
                    long jInvokeAsLong = TraceUtils.invokeAsLong(museEntryStatusStore.nowProvider);
                    museEntryStatusStore.lastCheckedAt = jInvokeAsLong;
                    // Preferences are committed while the monitor is held, so the stored and
                    // in-memory status change together.
                    PrefsEditor2 editorEdit2 = museEntryStatusStore.prefs.edit();
                    editorEdit2.putString(museEntryStatusStore.statusKey, museEntryStatus3.name());
                    editorEdit2.putLong(museEntryStatusStore.timestampKey, jInvokeAsLong);
                    editorEdit2.commit();
                    museEntryStatusStore.cachedStatus = museEntryStatus3;
                }
            }
            // Returns the fetched value, not the one kept in the cache, even when the generation
            // no longer matched.
            return museEntryStatus2;
        }
    }

    /**
     * Obtains an initial status and timestamp. It launches ArchiveFetchCoroutine on the store's
     * dispatcher and waits for the pair it yields, taking first as the status and second as
     * lastCheckedAt. The pair is applied only if generation is unchanged, but initialized is set
     * in both cases, so a dropped load is not repeated.
     */
    public static final Object syncFromServer(MuseEntryStatusStore museEntryStatusStore, Continuation continuation2) {
        ScrollConnectionContinuation scrollConnectionContinuation;
        // ScrollConnectionContinuation is shared with other functions, so it is reused only when
        // its kind is 5 and the resume bit of its label is set.
        if ((continuation2 instanceof ScrollConnectionContinuation) && ((ScrollConnectionContinuation) continuation2).kind == 5 && (((ScrollConnectionContinuation) continuation2).label & Integer.MIN_VALUE) != 0) {
            ScrollConnectionContinuation scrollConnectionContinuation2 = (ScrollConnectionContinuation) continuation2;
            scrollConnectionContinuation2.label -= Integer.MIN_VALUE;
            scrollConnectionContinuation = scrollConnectionContinuation2;
        } else {
            scrollConnectionContinuation = new ScrollConnectionContinuation(museEntryStatusStore, continuation2, 5);
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = scrollConnectionContinuation.result;
        int i = scrollConnectionContinuation.label;
        long j = 0;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalState();
            }
            j = scrollConnectionContinuation.J$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Snapshot taken before the launch; only J$0 carries it across the suspension.
            synchronized (museEntryStatusStore) {
                j = museEntryStatusStore.generation;
            }
            BackgroundContext coroutineContext = museEntryStatusStore.dispatcher;
            ArchiveFetchCoroutine archiveFetchCoroutineCreate = ArchiveFetchCoroutine.create(museEntryStatusStore, null, 92);
            scrollConnectionContinuation.J$0 = j;
            scrollConnectionContinuation.label = 1;
            // Suspends until the launched work completes; its result must be a Pair2.
            result = CoroutineLauncher2.launch(scrollConnectionContinuation, coroutineContext, archiveFetchCoroutineCreate);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Pair2 pair2 = (Pair2) result;
        // Checking generation and writing both fields under one monitor keeps status and timestamp
        // from different loads apart.
        synchronized (museEntryStatusStore) {
            if (j == museEntryStatusStore.generation) {
                museEntryStatusStore.cachedStatus = (MuseEntryStatus) pair2.first;
                museEntryStatusStore.lastCheckedAt = CollectionFactory.asLong(pair2.second);
            }
            museEntryStatusStore.initialized = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a HatchKitResult with the status and present set, or null when no status is known or
     * a forced refresh fetched null. Everything after the lock runs under mutex, which is unlocked
     * on both the normal and the failure path. The labels mark suspension points: 1 lock, 2
     * initial load, 3 forced refresh whose result is checked, 4 refresh of a stale or missing
     * cache, 5 probe on a fresh cache.
     */
    public static Object resolveEntryStatus(MuseEntryStatusStore store, Continuation continuation, boolean bForce) {
        try {
            ResolveStatusContinuation resolveStatusContinuation;
            if ((continuation instanceof ResolveStatusContinuation) && (((ResolveStatusContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                ResolveStatusContinuation resolveStatusContinuation2 = (ResolveStatusContinuation) continuation;
                resolveStatusContinuation2.label -= Integer.MIN_VALUE;
                resolveStatusContinuation = resolveStatusContinuation2;
            } else {
                resolveStatusContinuation = new ResolveStatusContinuation(store, continuation);
            }
            Object obj = resolveStatusContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i3 = resolveStatusContinuation.label;
            int hasMuseVm = 1;
            Mutex coroutineMutex;
            MuseEntryStatus resolvedStatus;
            resolved:
            {
                Throwable failure;
                failed:
                {
                    readCached:
                    {
                        refreshed:
                        {
                            int i;
                            int i2;
                            synced:
                            {
                                // On resume each label restores the locals saved before its
                                // suspension and jumps past it. Labels 4 and 5 go straight to
                                // reading the cache, label 3 checks the refresh result and label 2
                                // goes to the decision.
                                if (i3 != 0) {
                                    if (i3 != 1) {
                                        if (i3 != 2) {
                                            if (i3 != 3) {
                                                if (i3 != 4 && i3 != 5) {
                                                    throw CoroutineUtils.illegalState();
                                                }
                                                coroutineMutex = (Mutex) resolveStatusContinuation.L$1;
                                                store = (MuseEntryStatusStore) resolveStatusContinuation.L$0;
                                                try {
                                                    ResultUnwrapper2.throwOnFailure(obj);
                                                    break readCached;
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break failed;
                                                }
                                            }
                                            coroutineMutex = (Mutex) resolveStatusContinuation.L$1;
                                            store = (MuseEntryStatusStore) resolveStatusContinuation.L$0;
                                            try {
                                                ResultUnwrapper2.throwOnFailure(obj);
                                                break refreshed;
                                            } catch (Throwable th) {
                                                failure = th;
                                                break failed;
                                            }
                                        }
                                        i2 = resolveStatusContinuation.I$1;
                                        i = resolveStatusContinuation.I$0;
                                        bForce = resolveStatusContinuation.Z$0;
                                        coroutineMutex = (Mutex) resolveStatusContinuation.L$1;
                                        store = (MuseEntryStatusStore) resolveStatusContinuation.L$0;
                                        try {
                                            ResultUnwrapper2.throwOnFailure(obj);
                                            break synced;
                                        } catch (Throwable th) {
                                            failure = th;
                                            break failed;
                                        }
                                    }
                                    i = resolveStatusContinuation.I$0;
                                    bForce = resolveStatusContinuation.Z$0;
                                    coroutineMutex = (Mutex) resolveStatusContinuation.L$1;
                                    store = (MuseEntryStatusStore) resolveStatusContinuation.L$0;
                                    // A failure here comes from the lock itself, so it is not
                                    // routed to the unlocking block.
                                    ResultUnwrapper2.throwOnFailure(obj);
                                } else {
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    // Locked with a null owner, matching the null passed to
                                    // unlock.
                                    coroutineMutex = store.mutex;
                                    resolveStatusContinuation.L$0 = store;
                                    resolveStatusContinuation.L$1 = coroutineMutex;
                                    resolveStatusContinuation.Z$0 = bForce;
                                    resolveStatusContinuation.I$0 = 0;
                                    resolveStatusContinuation.label = 1;
                                    if (coroutineMutex.lock(null, resolveStatusContinuation) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                    i = 0;
                                }
                                // Load the persisted status once before the first decision.
                                alreadyInitialized:
                                {
                                    Object syncResult;
                                    try {
                                        // After a load has completed, the persisted state is not
                                        // loaded again.
                                        if (store.initialized) {
                                            break alreadyInitialized;
                                        }
                                        resolveStatusContinuation.L$0 = store;
                                        resolveStatusContinuation.L$1 = coroutineMutex;
                                        resolveStatusContinuation.Z$0 = bForce;
                                        resolveStatusContinuation.I$0 = i;
                                        resolveStatusContinuation.I$1 = 0;
                                        resolveStatusContinuation.label = 2;
                                        syncResult = syncFromServer(store, resolveStatusContinuation);
                                    } catch (Throwable th) {
                                        failure = th;
                                        break failed;
                                    }
                                    if (syncResult == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                i2 = 0;
                            }
                            try {
                                // The decision uses this snapshot; hasMuseVm is 1 only for
                                // HAS_MUSE_VM.
                                MuseEntryStatus currentStatus = store.cachedStatus;
                                if (currentStatus != MuseEntryStatus.HAS_MUSE_VM) {
                                    hasMuseVm = 0;
                                }
                                needsRefresh:
                                {
                                    // A forced call with any status but HAS_MUSE_VM or HAS_MUSE,
                                    // including none, refreshes at once. A forced call with
                                    // HAS_MUSE falls through to the freshness check.
                                    if (bForce && hasMuseVm == 0) {
                                        if (currentStatus != MuseEntryStatus.HAS_MUSE) {
                                            resolveStatusContinuation.L$0 = store;
                                            resolveStatusContinuation.L$1 = coroutineMutex;
                                            resolveStatusContinuation.L$2 = null;
                                            resolveStatusContinuation.Z$0 = bForce;
                                            resolveStatusContinuation.I$0 = i;
                                            resolveStatusContinuation.I$1 = i2;
                                            resolveStatusContinuation.I$2 = hasMuseVm;
                                            resolveStatusContinuation.label = 3;
                                            // Non-probe refresh with z2 true; if it fetches null
                                            // the whole call returns null even when a status is
                                            // cached.
                                            obj = refreshStatus(store, resolveStatusContinuation, false, true);
                                            if (obj == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                            break refreshed;
                                        }
                                    } else if (currentStatus == null) {
                                        // With no cached status the freshness check is skipped and
                                        // a refresh runs.
                                        break needsRefresh;
                                    }
                                    if (store.cachedStatus != null) {
                                        // A negative elapsed time, such as lastCheckedAt later
                                        // than now, counts as stale.
                                        long elapsed = TraceUtils.invokeAsLong(store.nowProvider) - store.lastCheckedAt;
                                        long minimum = 0L;
                                        if (elapsed >= 0L) {
                                            TimeUnit unit = TimeUnit.SECONDS;
                                            // Example: a threshold of 30 gives 30000 ms;
                                            // lastCheckedAt 1000 and now 20000 give elapsed 19000,
                                            // which is fresh. A threshold of -5 becomes 0, so
                                            // nothing is fresh.
                                            long threshold = TraceUtils.invokeAsLong(store.staleThresholdProvider);
                                            // The cached status is still fresh.
                                            if (elapsed < unit.toMillis(threshold >= 0L ? threshold : minimum)) {
                                                // A fresh cache is returned, but a non-forced call
                                                // without HAS_MUSE_VM first waits for a probe unless
                                                // refreshInProgress is set. The probe can only
                                                // upgrade the cache to HAS_MUSE_VM.
                                                if (!bForce && hasMuseVm == 0 && !store.refreshInProgress) {
                                                    resolveStatusContinuation.L$0 = store;
                                                    resolveStatusContinuation.L$1 = coroutineMutex;
                                                    resolveStatusContinuation.L$2 = null;
                                                    resolveStatusContinuation.Z$0 = bForce;
                                                    resolveStatusContinuation.I$0 = i;
                                                    resolveStatusContinuation.I$1 = i2;
                                                    resolveStatusContinuation.I$2 = hasMuseVm;
                                                    resolveStatusContinuation.label = 5;
                                                    if (refreshStatus(store, resolveStatusContinuation, true, false) == coroutineSingletons) {
                                                        return coroutineSingletons;
                                                    }
                                                }
                                                break readCached;
                                            }
                                        }
                                    }
                                    // A stale HAS_MUSE_VM is returned as it is on a non-forced
                                    // call, with no refresh.
                                    if (!bForce && hasMuseVm != 0) {
                                        break readCached;
                                    }
                                }
                                resolveStatusContinuation.L$0 = store;
                                resolveStatusContinuation.L$1 = coroutineMutex;
                                resolveStatusContinuation.L$2 = null;
                                resolveStatusContinuation.Z$0 = bForce;
                                resolveStatusContinuation.I$0 = i;
                                resolveStatusContinuation.I$1 = i2;
                                resolveStatusContinuation.I$2 = hasMuseVm;
                                resolveStatusContinuation.label = 4;
                                // The refresh result is not used here; the cache, which it may
                                // have updated, is returned below.
                                if (refreshStatus(store, resolveStatusContinuation, false, bForce) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                break readCached;
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        try {
                            // Reached only after the forced refresh at label 3; a non-null result
                            // still returns the cache, not the fetched value.
                            if ((MuseEntryStatus) obj == null) {
                                resolvedStatus = null;
                                break resolved;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                    try {
                        resolvedStatus = store.cachedStatus;
                        break resolved;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // The mutex is released before the failure propagates, so later calls are not
                // blocked.
                coroutineMutex.unlock(null);
                throw failure;
            }
            coroutineMutex.unlock(null);
            // The mutex is released before the result is built; a null status gives a null return,
            // not an empty result.
            if (resolvedStatus != null) {
                HatchKitResult hatchKitResult = new HatchKitResult();
                hatchKitResult.status = resolvedStatus;
                hatchKitResult.present = true;
                // A volatile write that publishes the result's fields before it is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return hatchKitResult;
            }
            return null;
        } catch (Throwable th) {
            // Every throwable, including those already rethrown inside, leaves unchanged through
            // rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and so never checked, and the original throwable propagates as
        // is; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
