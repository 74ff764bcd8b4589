/*
 * Loads a value for an input within a user session and tracks one pending load at a time. refresh
 * cancels that load and asks the subclass's resolveResult for a decision. It may then post a
 * cached value on the executor and, unless the mode is CACHED_ONLY, call scheduleLoad.
 * scheduleLoad wraps the startFetch future and records it with its LoadCallback as pendingTask,
 * which cancelPending later stops.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public abstract class AsyncLoader implements SessionLoader {
    /**
     * Decision with mode NONE and no value; under it refresh skips the cached step and goes
     * straight to a fetch.
     */
    public static final LoadDecision DEFAULT_RESULT;
    public PendingLoad pendingTask;
    public final Executor executor;
    public EventCallback2 policy;
    public AsyncLoader(Executor executor) {
        Preconditions2.checkNotNull(executor);
        this.executor = executor;
        policy = new DefaultEventCallback(0);
    }

    @Override
    public void setPolicy(EventCallback2 policy) {
        // A null argument is swapped for a fresh default callback, as in the constructor, so this
        // setter does not leave the field null.
        if (policy == null) {
            policy = new DefaultEventCallback(0);
        }
        this.policy = policy;
    }

    @Override
    public void refresh(FbUserSession fbUserSession, Object input) {
        Preconditions2.checkNotNull(fbUserSession);
        if (this.pendingTask != null) {
            cancelPending(fbUserSession);
        }

        LoadDecision policyDecision = this.resolveResult(input);
        // resolveResult must return a decision; DEFAULT_RESULT serves when nothing is cached.
        if (policyDecision == null) {
            throw CollectionFactory.throwNullIllegalState();
        } else {
            Integer mode = policyDecision.mode;

            Object cachedResult;
            // A decision other than NONE carries a cached value; CACHED_ONLY skips the fetch.
            if (BooleanUtils2.differs(mode, LazyMode.NONE)) {
                cachedResult = policyDecision.value;

                boolean notifyObservers = CollectionFactory.isSame(mode, LazyMode.CACHED_ONLY);
                this.executor.execute(new CachedResultRunnable(this, input, cachedResult, notifyObservers));
                if (notifyObservers) {
                    return;
                }
            }

            // Reached for NONE and for any non-NONE mode other than CACHED_ONLY; the attempt count
            // starts at 1.
            scheduleLoad(this, input, 1);
        }
    }

    @Override
    public void cancelPending(FbUserSession fbUserSession) {
        PendingLoad pendingTask = this.pendingTask;
        if (pendingTask != null) {
            // Cleared before cancelling, so a repeated call finds null and does nothing.
            this.pendingTask = null;
            pendingTask.cancel(false);
        }

    }

    public abstract LoadDecision resolveResult(Object input);

    public abstract ListenableFuture startFetch(Object input);

    public static final void scheduleLoad(AsyncLoader owner, Object inputKey, int attemptNumber) {
        ListenableFuture upstream = owner.startFetch(inputKey);
        TransformedFuture wrapped = FutureResultWrapper.wrap(ResultTransform.INSTANCE, upstream);
        Executor executor = owner.executor;
        executor.execute(new LoadStartedRunnable(owner, wrapped, inputKey));
        LoadCallback callback = new LoadCallback(owner, inputKey, attemptNumber);
        // Overwrites any earlier pendingTask; only refresh cancels the old one first.
        owner.pendingTask = new PendingLoad(callback, wrapped);
        FutureCallbacks.addCallback(callback, wrapped, executor);
    }

    static {
        DEFAULT_RESULT = new LoadDecision(LazyMode.NONE, null);
    }
}
