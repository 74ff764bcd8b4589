/*
 * In-memory store of per-entrypoint snapshots and last-shown times, backed by a disk cache, that
 * decides whether an upsell entrypoint should be displayed. Building the cache starts a one-time
 * loading job in a lazily created coroutine scope, and awaitStarted lets callers suspend until
 * that job finishes. While isReady is false, changed keys are only queued in pendingKeys. Once
 * ready, changes are saved either at once or through a single shared save job. The lock guards job
 * start-up and the checks in shouldShowEntrypoint, and every time comparison uses values from the
 * clock function.
 */
package com.meta.foa.subs.entrypointexperience;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.BrowserLaunchResult;
import app.messaging.ConsistencyLoopBody;
import kotlinx.coroutines.JobKt;
import app.messaging.ContinuationInvoker;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import app.messaging.LaunchContext;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LoggingChecker;
import app.messaging.MapFactory2;
import app.messaging.MarkerConfig;
import app.messaging.MessagingHelpers2;
import app.messaging.PendingResult2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResumeCallback;
import app.messaging.StartableJob;
import app.messaging.SwitchThunk;
import app.messaging.ThreadListAdapter3;
import app.messaging.UpsellEntryPoint;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MetaSubsEntrypointExperienceCache {
    /**
     * Loading job; ensureStarted sets it once and keeps it afterwards.
     */
    public BrowserLaunchResult job;
    /**
     * At most one pending save job exists; persistSnapshots cancels it and clears this field.
     */
    public Job saveJob;
    public boolean isReady;
    public final MetaSubsEntrypointExperienceDiskCache diskCache;
    public final Function0 clock;
    public final Object lock;
    /**
     * Snapshots keyed by UpsellEntryPoint name, kept in insertion order.
     */
    public final Map snapshots;
    /**
     * Last time each entrypoint name was shown, stored as Double clock values.
     */
    public final Map lastShownTimes;
    public final LazyValue4 lazyState;
    /**
     * Keys that changed before loading finished.
     */
    public final Set pendingKeys;

    public MetaSubsEntrypointExperienceCache(MetaSubsEntrypointExperienceDiskCache metaSubsEntrypointExperienceDiskCache) {
        MarkerConfig markerConfig = new MarkerConfig(6);
        this.diskCache = metaSubsEntrypointExperienceDiskCache;
        this.clock = markerConfig;
        this.lock = new Object();
        this.snapshots = new LinkedHashMap();
        this.lastShownTimes = new LinkedHashMap();
        this.lazyState = LazyFactory2.lazy(new SwitchThunk());
        this.pendingKeys = new LinkedHashSet();
        // Called from the constructor so loading begins as soon as the cache exists.
        ensureStarted();
    }

    /** Starts the loading job once; returns null when already ready. */
    private final BrowserLaunchResult ensureStarted() {
        BrowserLaunchResult job;
        // The lock makes the check and the launch one step, so concurrent callers share a single
        // job instead of launching two.
        synchronized (this.lock) {
            boolean ready = this.isReady;
            job = null;
            if (!ready) {
                job = this.job;
                if (job == null) {
                    CoroutineScope scope = (CoroutineScope) this.lazyState.getValue();
                    Integer start = LazyMode.DEFAULT;
                    ThreadListAdapter3 block = new ThreadListAdapter3(this, null, 11);
                    PendingResult2 launched = CoroutineLauncher2.launchPending(start, LaunchContext.DEFAULT, block, scope);
                    job = launched;
                    this.job = job;
                    // The job is stored before it is started, so another caller entering the lock
                    // afterwards already finds it in this.job.
                    launched.start();
                }
            }
        }
        // The result is non-null whenever isReady was false at the check; awaitStarted uses this
        // to decide whether to wait.
        return job;
    }

    public static final void persistSnapshots(MetaSubsEntrypointExperienceCache metaSubsEntrypointExperienceCache) {
        // Any queued save is cancelled and cleared, because this call writes the current snapshots
        // itself.
        Job job = metaSubsEntrypointExperienceCache.saveJob;
        if (job != null) {
            job.cancel(null);
        }
        metaSubsEntrypointExperienceCache.saveJob = null;
        // One clock reading is used for all entries, so every snapshot is judged at the same
        // instant.
        double d = ((Number) metaSubsEntrypointExperienceCache.clock.invoke()).doubleValue();
        MetaSubsEntrypointExperienceDiskCache metaSubsEntrypointExperienceDiskCache = metaSubsEntrypointExperienceCache.diskCache;
        Map map = metaSubsEntrypointExperienceCache.snapshots;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Entries whose state at that instant is LazyMode.DEBUG are left out of what gets
            // saved.
            if (((MetaSubsEntrypointExperienceSnapshot) entry.getValue()).stateAt(d) != LazyMode.DEBUG) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // When the disk cache's enabled function returns false, an empty map is written in place
        // of the filtered copy.
        MetaSubsEntrypointExperienceDiskCache.save(metaSubsEntrypointExperienceDiskCache, !((Boolean) metaSubsEntrypointExperienceDiskCache.enabled.invoke()).booleanValue() ? MapFactory2.emptyMap() : MapFactory2.copyOf(linkedHashMap));
    }

    public static final void onSnapshotsChanged(MetaSubsEntrypointExperienceCache metaSubsEntrypointExperienceCache, Collection collection, boolean z) {
        // Nothing is written before loading finishes; the keys are recorded in pendingKeys
        // instead.
        if (!metaSubsEntrypointExperienceCache.isReady) {
            metaSubsEntrypointExperienceCache.pendingKeys.addAll(collection);
        } else if (!z) {
            persistSnapshots(metaSubsEntrypointExperienceCache);
        } else if (metaSubsEntrypointExperienceCache.saveJob == null) {
            CoroutineScope scope = (CoroutineScope) metaSubsEntrypointExperienceCache.lazyState.getValue();
            Integer start = LazyMode.DEFAULT;
            ConsistencyLoopBody block = new ConsistencyLoopBody(metaSubsEntrypointExperienceCache, null, 10);
            StartableJob launched = CoroutineLauncher2.launchCompleter(start, LaunchContext.DEFAULT, block, scope);
            metaSubsEntrypointExperienceCache.saveJob = launched;
            launched.start();
        }
    }

    public static final boolean hasValidLogging(MetaSubsEntrypointExperienceSnapshot metaSubsEntrypointExperienceSnapshot) {
        Object result;
        // Without a config the snapshot never counts as valid; with one, logging must be non-null
        // and must pass LoggingChecker.
        if (metaSubsEntrypointExperienceSnapshot.config != null) {
            MetaSubsEntrypointExperienceLogging logging = metaSubsEntrypointExperienceSnapshot.logging;
            Preconditions2.checkNotNullIndex(logging, 1);
            try {
                result = LoggingChecker.check(logging);
            } catch (Throwable th) {
                result = MessagingHelpers2.wrapError(th);
            }
            if (!(result instanceof Result.Failure)) {
                return true;
            }
        }
        return false;
    }

    public Object awaitStarted(ResumeCallback completion) {
        ContinuationInvoker continuation;
        int kind;
        // kind holds the resume label plus a flag in its sign bit. A variant-4 continuation
        // carrying the flag is reused with the flag cleared; otherwise a new continuation wraps
        // completion.
        if (completion instanceof ContinuationInvoker && (continuation = (ContinuationInvoker) completion).variant == 4
                && ((kind = continuation.kind) & Integer.MIN_VALUE) != 0) {
            continuation.kind = kind - Integer.MIN_VALUE;
        } else {
            continuation = new ContinuationInvoker(this, completion, 4);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.kind;
        // Label 1 is the resumption after waiting on the load job; any other non-zero label is
        // invalid.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.createIllegalState();
            }
            // Re-raises a failure from the awaited job, if there was one.
            ResultUnwrapper2.unwrap(result);
        } else {
            if (result instanceof Result.Failure) {
                ResultUnwrapper2.unwrap(result);
            }
            JobKt.ensureActive(continuation.getContext());
            // Null means the cache is already ready, so there is nothing to wait for and Unit is
            // returned straight away.
            BrowserLaunchResult ensureStarted = ensureStarted();
            if (ensureStarted != null) {
                // The label is set before load is called so that a resumption re-enters at the
                // label 1 branch.
                continuation.kind = 1;
                if (ensureStarted.load(continuation) == suspended) {
                    return suspended;
                }
            }
        }
        JobKt.ensureActive(continuation.getContext());
        return Unit.INSTANCE;
    }

    public boolean shouldShowEntrypoint(UpsellEntryPoint entryPoint) {
        Preconditions2.checkNotNullParameter(entryPoint);
        boolean z;
        synchronized (this.lock) {
            // The clock is read inside the lock so the state check and the last-shown check use
            // the same instant.
            double d = CoroutineErrors.toDouble(this.clock.invoke());
            String key = entryPoint.name();
            MetaSubsEntrypointExperienceSnapshot metaSubsEntrypointExperienceSnapshot = (MetaSubsEntrypointExperienceSnapshot) this.snapshots.get(key);
            // Only a snapshot whose current state is LazyMode.DEFAULT can be shown; a missing
            // snapshot or any other state hides the entrypoint.
            if ((metaSubsEntrypointExperienceSnapshot != null ? metaSubsEntrypointExperienceSnapshot.stateAt(d) : null) == LazyMode.DEFAULT) {
                Number lastShown = (Double) this.lastShownTimes.get(key);
                if (lastShown != null) {
                    // An entrypoint never shown before is visible. With a last-shown time of 100:
                    // now 120 is a gap of 20, so it stays hidden; now 130 is a gap of 30, so it
                    // shows; now 90 is earlier than the last showing and also returns true.
                    double doubleValue = lastShown.doubleValue();
                    // Hidden while less than 30 clock units have passed since it was last shown.
                    if (d >= doubleValue && d - doubleValue < 30.0) {
                        z = false;
                    } else {
                        z = true;
                    }
                } else {
                    z = true;
                }
            } else {
                z = false;
            }
        }
        return z;
    }
}
