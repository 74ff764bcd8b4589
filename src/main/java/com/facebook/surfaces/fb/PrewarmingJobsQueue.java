/*
 * Runs prewarm jobs one at a time from a FIFO deque guarded by lock. enqueue appends a job and
 * starts dispatch only if the deque was empty. dispatchNext hands the head job to an executor and
 * marks it dispatched so it is not started twice, and removeHead pops the head so the next job can
 * go. Cancelled jobs are dropped when they reach the head. A session start or switch clears the
 * queue, several shared surface and result caches, and any pending prewarm handle.
 */
package com.facebook.surfaces.fb;

import app.messaging.CollectionFactory;
import X.SmallArrayMap;
import app.messaging.Provider4;
import app.messaging.AppContextProvider;
import app.messaging.CoroutineUtils;
import X.AtomicRefUtils;
import X.Feature2;
import app.messaging.ComponentLocator;
import app.messaging.ServiceLocator6;
import app.messaging.SurfaceNavigator;
import X.SurfaceManager;
import X.CacheLock;
import app.messaging.ComponentCache;
import X.PrewarmCacheState;
import X.PrewarmTracker;
import X.ResultCache;
import app.messaging.SessionListener2;
import app.messaging.ConfigEvent;
import X.AtomicFactory;
import app.messaging.TaskPair;
import X.PrewarmHandle;
import X.PrewarmJob;
import X.SessionListenerRegistry;
import X.PrewarmCallback;
import X.PrewarmJobRunner;
import X.PrewarmJobTask;

import android.app.Activity;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class PrewarmingJobsQueue implements SessionListener2 {
    /**
     * enqueue skips keys present here; guarded by lock and cleared on session start.
     */
    public final SmallArrayMap activeJobs;
    public final Provider4 activityProvider;
    public final Context context;
    public final Provider4 executorProvider;
    public final AtomicBoolean isReady;
    /**
     * The head is the job that is running or about to run; guarded by lock.
     */
    public final Deque jobs;
    public final Object lock;
    /**
     * Holds at most one pending PrewarmHandle, which releasePending releases once.
     */
    public final AtomicReference pendingPrewarm;
    public final Provider4 prewarmTrackerProvider;

    public PrewarmingJobsQueue() {
        this.executorProvider = ComponentLocator.getLazy(114955);
        this.activityProvider = ComponentLocator.getLazy(131141);
        this.prewarmTrackerProvider = ComponentLocator.getLazy(32868);
        this.context = AppContextProvider.get();
        this.lock = CollectionFactory.newObject();
        this.pendingPrewarm = AtomicFactory.newAtomicReference();
        this.jobs = CoroutineUtils.newDeque();
        this.activeJobs = new SmallArrayMap<>(0);
        this.isReady = CoroutineUtils.newAtomicBoolean(false);
        // Adds this queue to the registry's listener list so session starts and switches reach
        // onSessionStart.
        SessionListenerRegistry registry = (SessionListenerRegistry) ServiceLocator6.get(98341);
        registry.listeners.add(this);
    }

    public static void enqueue(TaskPair taskPair, ConfigEvent configEvent, PrewarmCallback callback, PrewarmingJobsQueue prewarmingJobsQueue) {
        PrewarmJob job = new PrewarmJob();
        job.key = configEvent;
        job.callback = callback;
        job.task = taskPair;
        job.dispatched = false;
        // Store fence before the job is published to the queue.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        boolean shouldDispatch = false;
        synchronized (prewarmingJobsQueue.lock) {
            // A job whose key is already in activeJobs is dropped and never dispatched.
            if (!prewarmingJobsQueue.activeJobs.containsKey(configEvent)) {
                Deque deque = prewarmingJobsQueue.jobs;
                deque.addLast(job);
                // Dispatch only when the new job became the head: on an empty deque the size
                // becomes 1 and dispatch starts, while with one job ahead the size becomes 2 and
                // the new job waits behind it.
                shouldDispatch = deque.size() <= 1;
            }
        }
        if (shouldDispatch) {
            // Called outside lock. dispatchNext re-reads the head under the lock, and the
            // dispatched flag stops a head from being started twice.
            dispatchNext(prewarmingJobsQueue);
        }
    }

    public static void releasePending(PrewarmingJobsQueue prewarmingJobsQueue) {
        AtomicReference atomicReference = prewarmingJobsQueue.pendingPrewarm;
        PrewarmHandle handle = (PrewarmHandle) atomicReference.get();
        // compareAndSet to null makes sure a handle is released at most once, even when two
        // callers read it at the same time.
        if (handle != null && AtomicRefUtils.compareAndSet(atomicReference, handle, null)) {
            ((PrewarmTracker) prewarmingJobsQueue.prewarmTrackerProvider.get()).release(handle);
        }
    }

    /**
     * Marks only the first queued job whose key equals the event and removes nothing. The cancel
     * takes effect when that job becomes the head, and an already dispatched head is not skipped,
     * because dispatchNext returns before checking the flag.
     */
    public void cancelJobsFor(ConfigEvent configEvent) {
        synchronized (this.lock) {
            if (!this.jobs.isEmpty()) {
                Iterator it = this.jobs.iterator();
                while (it.hasNext()) {
                    PrewarmJob job = (PrewarmJob) it.next();
                    if (job.key.equals(configEvent)) {
                        job.cancelled = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Pops the head and clears its dispatched flag, and does nothing on an empty deque;
     * skipIfCancelled uses it to drop a cancelled head.
     */
    public static void removeHead(PrewarmingJobsQueue prewarmingJobsQueue) {
        synchronized (prewarmingJobsQueue.lock) {
            PrewarmJob job = (PrewarmJob) prewarmingJobsQueue.jobs.poll();
            if (job != null) {
                job.dispatched = false;
            }
        }
    }

    @Override // X.SessionListener2
    public void onSessionStart() {
        // Clears the queued jobs, including a head that has already been dispatched, before the
        // caches below.
        synchronized (this.lock) {
            this.jobs.clear();
            this.activeJobs.clear();
        }
        SurfaceManager surfaceManager = SurfaceNavigator.surfaceManager;
        ResultCache resultCache;
        CacheLock cacheLock;
        // The result cache lock is always taken innermost here, inside the surface manager lock
        // and then inside the component cache lock.
        synchronized (surfaceManager.lock) {
            surfaceManager.surfaces.clear();
            surfaceManager.pendingSurfaces.clear();
            resultCache = ResultCache.instance;
            cacheLock = resultCache.lock;
            synchronized (cacheLock) {
                resultCache.results.clear();
            }
        }
        ComponentCache componentCache = surfaceManager.componentCache;
        synchronized (componentCache.lock) {
            componentCache.entries.clear();
            componentCache.pendingEntries.clear();
            synchronized (cacheLock) {
                resultCache.pendingResults.clear();
            }
            componentCache.keys.clear();
            PrewarmCacheState.resetState.set(1);
        }
        // The pending prewarm handle is released last, after the queue and caches are cleared.
        releasePending(this);
    }

    @Override // X.SessionListener2
    public void onSessionSwitch(FbUserSession fbUserSession) {
        onSessionStart();
    }

    public static void dispatchNext(PrewarmingJobsQueue prewarmingJobsQueue) {
        PrewarmJob job;
        synchronized (prewarmingJobsQueue.lock) {
            job = (PrewarmJob) prewarmingJobsQueue.jobs.peekFirst();
            // Returns on an empty deque or a head that is already dispatched, so only one job runs
            // at a time and repeated calls do nothing.
            if (job == null || job.dispatched) {
                return;
            }
            // The readiness flag is read here but does not gate dispatching.
            prewarmingJobsQueue.isReady.get();
            // A cancelled head is removed and the next head is tried recursively while lock is
            // still held, which works because the monitor is reentrant; each cancelled job in a
            // row adds one recursion level.
            if (skipIfCancelled(job, prewarmingJobsQueue)) {
                return;
            }
            // Set under lock before the executor call, so a concurrent dispatchNext sees it and
            // returns.
            job.dispatched = true;
        }
        // The activity lookup and the executor call happen outside lock. The job gets a weak
        // reference only to a current, non-finishing activity whose base context has an
        // application context; otherwise it gets null.
        Activity activity = ((Feature2) prewarmingJobsQueue.activityProvider.get()).getCurrentActivity();
        WeakReference activityRef = null;
        if (activity != null && !activity.isFinishing()) {
            Context baseContext = activity.getBaseContext();
            if (baseContext != null && baseContext.getApplicationContext() != null) {
                activityRef = CoroutineUtils.newWeakReference(activity);
            }
        }
        ConfigEvent configEvent = job.key;
        PrewarmCallback callback = job.callback;
        TaskPair taskPair = job.task;
        PrewarmJobRunner runner = new PrewarmJobRunner(taskPair, configEvent, job, callback, prewarmingJobsQueue, activityRef);
        ((Executor) prewarmingJobsQueue.executorProvider.get()).execute(new PrewarmJobTask(runner, configEvent, job, callback, prewarmingJobsQueue));
    }

    @NeverInline
    public static boolean skipIfCancelled(PrewarmJob job, PrewarmingJobsQueue prewarmingJobsQueue) {
        if (!job.cancelled) {
            return false;
        }
        removeHead(prewarmingJobsQueue);
        dispatchNext(prewarmingJobsQueue);
        return true;
    }
}
