/*
 * Keeps one page-config fetch at a time for the current PreparedPage and reports its results
 * through dispatch. setInput stores the input and calls refresh, which either refreshes an active
 * channel in place or releases the old PageFetchCandidate and launches a fetch coroutine for a
 * fresh one. drive, emitIfCurrent and the validity checks read the shared volatile currentState
 * and currentInput and compare them with snapshots, so a candidate that was replaced or released
 * is not acted on. Failures go through failState, which stores an error result, marks the
 * candidate failed, releases it and dispatches the error.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class PageEmitterHolder extends PageEmitterBase {
    public PageInstaller installer;
    /**
     * True between attach and onStop or onDestroy; emitIfCurrent does nothing while it is false.
     */
    public boolean attached;
    public EventEmitter dispatcher;
    /**
     * Handle of the fetch coroutine launched by refresh; releaseState cancels it only when the
     * candidate being released is still the current one.
     */
    public Job pendingCancel;
    /**
     * Candidate for the latest request; null before the first setInput and after
     * clearCurrentState. The checks compare it by reference to detect replacement.
     */
    public volatile PageFetchCandidate currentState;
    /**
     * Input the current candidate must belong to; isReady requires it to be the same object as the
     * candidate's stateListener.
     */
    public volatile PreparedPage currentInput;
    /**
     * Incremented once per new candidate and stored as its lastUpdate, so each dispatched result
     * carries the id of the request that produced it; the third restart dispatches with id 3.
     */
    public long requestCounter;

    /**
     * Marks the candidate released before releasing it, so isReady and every check built on it
     * report false for a thread still holding it, then drops it.
     */
    private final void clearCurrentState() {
        PageFetchCandidate current = this.currentState;
        if (current != null) {
            current.priority = LazyMode.STATE_RELEASED;
            releaseState(current, this);
        }
        this.currentState = null;
    }

    /**
     * The candidate's fields are nulled or reset here, so a second call on the same candidate
     * finds nothing left to cancel, remove or destroy.
     */
    public static final void releaseState(PageFetchCandidate c, PageEmitterHolder holder) {
        if (holder.currentState == c) {
            Job job = holder.pendingCancel;
            if (job != null) {
                job.cancel(null);
            }
            holder.pendingCancel = null;
        }
        // getAndSet hands the pending install task to exactly one caller, so it is removed from
        // the dispatcher and destroyed once even if two releases race.
        PageInstallTask pending = (PageInstallTask) c.flushWindowCompat.getAndSet(null);
        if (pending != null) {
            holder.dispatcher.remove(pending);
            pending.emitter.onDestroy();
        }

        // Snapshot taken before clearing, because the teardown below must act on the values the
        // candidate held.
        SignalingChannel pm = c.signalingChannel;
        ValueCallback cb = c.permissionChecker;
        PageEmitterBase source = c.subscriber;
        boolean active = c.closed;
        boolean inFlight = c.running;
        c.signalingChannel = null;
        c.permissionChecker = null;
        c.subscriber = null;
        c.closed = false;
        c.running = false;
        c.recordingController = null;

        // With an open channel and callback, the channel handles teardown: a running activation is
        // cancelled first, and the finally releases the callback even if cancelPending throws; the
        // subscriber is then not destroyed.
        if (pm != null && cb != null && active) {
            try {
                if (inFlight) {
                    pm.cancelPending();
                }
            } finally {
                pm.release(cb);
            }
            return;
        }
        if (source != null) {
            source.onDestroy();
        }
    }

    /**
     * Does nothing for a candidate that is no longer current, so errors from a replaced fetch
     * never reach listeners.
     */
    public static final void failState(PageFetchCandidate state, PageEmitterHolder holder, Throwable cause) {
        if (holder.currentState == state) {
            ResultType failed = new ResultType(null, DataStatus.NO_DATA, null, null, null, null, cause, 2, 0);
            state.currentRef.set(failed);
            state.priority = LazyMode.STATE_FAILED;
            releaseState(state, holder);
            // Dispatched after releaseState, tagged with the candidate's own request id.
            dispatchResult(holder, failed, state.lastUpdate);
        }
    }

    /**
     * Bundles the result, its request id and a PageResultCallback into one payload handed to
     * dispatch.
     */
    public static final void dispatchResult(PageEmitterHolder holder, ResultType result, long requestId) {
        PageResultCallback callback = new PageResultCallback(holder, 0);
        DispatchPayload payload = new DispatchPayload();
        payload.requestId = requestId;
        payload.result = result;
        payload.callback = callback;
        // Publishes the payload's fields before it is handed over.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        holder.dispatch(payload);
    }

    /**
     * True only while the candidate is ready, in the idle, ready or active state, and its
     * controller still matches the screen config and connectivity. Any RuntimeException counts as
     * invalid.
     */
    public static final boolean isStillValid(PageFetchCandidate c, PageInfo2 controller, PageEmitterHolder holder) {
        try {
            PreparedPage input = c.stateListener;
            if (!isReady(c, holder)) {
                return false;
            }
            if (c.priority != LazyMode.STATE_IDLE && c.priority != LazyMode.STATE_READY && c.priority != LazyMode.STATE_ACTIVE) {
                return false;
            }
            MSGAppScreenConfig screenConfig = input.screenConfig;
            String id = input.screenId;
            // Viewer contexts are compared by reference, enabled flags by value.
            if (screenConfig.getViewerContext(id) != controller.viewerContext
                    || !BooleanChecks.isEqual(screenConfig.isEnabled(id), controller.isEnabled)) {
                return false;
            }
            // Offline means no connection and the controller not enabled, and it must equal
            // controller.isVisible. Example: when online, offline is false, so a controller with
            // isVisible true is rejected.
            boolean offline = !((ConnectionState3) ServiceLocator6.getService(131188)).isOnline() && !controller.isEnabled;
            if (offline != controller.isVisible) {
                return false;
            }
            // Identity is checked again last because the calls above may run while another thread
            // replaces the state.
            if (holder.currentState == c && holder.currentInput == input && (c.priority == LazyMode.STATE_IDLE || c.priority == LazyMode.STATE_READY || c.priority == LazyMode.STATE_ACTIVE)) {
                return true;
            }
            return false;
        } catch (RuntimeException error) {
            return false;
        }
    }

    /**
     * Ready means still current, built for the current input, not released, and with a viewer
     * context for its screen; an exception, such as one from a null stateListener, yields false.
     */
    public static final boolean isReady(PageFetchCandidate c, PageEmitterHolder holder) {
        try {
            if (holder.currentState != c) {
                return false;
            }
            PreparedPage input = holder.currentInput;
            PreparedPage expected = c.stateListener;
            if (input == expected && c.priority != LazyMode.STATE_RELEASED && expected.screenConfig.getViewerContext(expected.screenId) != null) {
                return true;
            }
            return false;
        } catch (RuntimeException error) {
            return false;
        }
    }

    /**
     * Confirms that a snapshot taken earlier still matches; priorities are Integer objects
     * compared by reference, as everywhere in this class.
     */
    public static final boolean isSameState(PageFetchCandidate c, PageInfo2 controller, PageEmitterHolder holder, SignalingChannel signal, Integer priority) {
        return holder.currentState == c && holder.currentInput == c.stateListener && c.priority == priority && c.recordingController == controller && c.signalingChannel == signal;
    }

    /**
     * Checks a ready candidate; if validation fails while it is still current and ready, the
     * candidate is failed so it does not stay ready with a revoked gate.
     */
    public static final boolean isPreparedFor(PageFetchCandidate c, PageInfo2 controller, PageEmitterHolder holder, SignalingChannel signal) {
        if (holder.currentState != c || c.priority != LazyMode.STATE_READY || c.signalingChannel != signal || c.recordingController != controller) {
            return false;
        }
        boolean valid = isStillValid(c, controller, holder);
        PageFetchCandidate current = holder.currentState;
        if (!valid) {
            if (current == c && c.priority == LazyMode.STATE_READY) {
                failState(c, holder, CollectionFactory.illegalState("Page installation identity or gate was revoked"));
            }
            return false;
        }
        // Re-read after validation because another thread may have changed the candidate
        // meanwhile.
        if (current == c && c.priority == LazyMode.STATE_READY && c.signalingChannel == signal && c.recordingController == controller) {
            return true;
        }
        return false;
    }

    /**
     * Activates the candidate's channel only while attached and while the candidate is current
     * with this controller; the running flag blocks a second activation.
     */
    public static final void emitIfCurrent(PageFetchCandidate c, PageInfo2 controller, PageEmitterHolder holder, boolean foreground) {
        SignalingChannel pm = c.signalingChannel;
        if (pm == null || holder.currentState != c || c.recordingController != controller || c.running || !holder.attached) {
            return;
        }
        Exception error;
        if (!isStillValid(c, controller, holder)) {
            error = CollectionFactory.illegalState("Page attachment identity or gate was revoked");
            failState(c, holder, error);
            return;
        }
        // Set before activate so a reentrant call returns early and releaseState knows to cancel
        // the activation.
        c.running = true;
        try {
            pm.activate(foreground);
            // Returns when the state was replaced meanwhile or is still valid; only a current but
            // revoked candidate is failed.
            if (holder.currentState != c || c.signalingChannel != pm || c.recordingController != controller || isStillValid(c, controller, holder)) {
                return;
            }
            error = CollectionFactory.illegalState("Page attachment identity or gate was revoked");
            failState(c, holder, error);
        } catch (Exception fetchError) {
            error = fetchError;
            // An error from a channel that was already replaced is dropped rather than failing the
            // newer state.
            if (holder.currentState != c || c.signalingChannel != pm) {
                return;
            }
            failState(c, holder, error);
        }
    }

    /**
     * Returns 1 while the candidate is idle and ready, prepared, or active with a channel status
     * other than 2 or 3; 2 when the active channel reports 2; 3 after a final result is published
     * or when there is no candidate.
     */
    @Override
    public int drive() {
        // Retries until the state read at the start of an iteration is still the current one.
        while (true) {
            PageFetchCandidate state = this.currentState;
            if (state == null) {
                dispatchResult(this, ResultType.empty(), 0L);
                return 3;
            }
            Integer priority = state.priority;
            AtomicReference resultCell = state.currentRef;
            Object observed = resultCell.get();
            PageInfo2 controller = state.recordingController;
            SignalingChannel pm = state.signalingChannel;
            boolean ready = isReady(state, this);
            boolean valid = controller != null && isStillValid(state, controller, this);

            // A snapshot mismatch means another thread moved the state between reads, so the loop
            // starts over.
            if (!isSameState(state, controller, this, pm, priority)) {
                continue;
            }

            if (priority == LazyMode.STATE_IDLE && ready && (controller == null || valid)
                    || priority == LazyMode.STATE_READY && valid && pm != null) {
                // The result cell is compared too, so a result stored meanwhile forces a retry.
                if (!isSameState(state, controller, this, pm, priority) || resultCell.get() != observed) {
                    continue;
                }
                return 1;
            }

            boolean checked = false;
            int status = 0;
            if (priority == LazyMode.STATE_ACTIVE && valid && pm != null) {
                status = pm.statusProvider.getStatus();
                checked = true;
            }
            if (!isSameState(state, controller, this, pm, priority) || resultCell.get() != observed) {
                continue;
            }
            // Reached when the candidate is invalid, not active with a channel, or its channel
            // reports 3. Example: ready and valid with pm null gives checked false and ready true,
            // so fail is false and an empty result is published.
            if (!valid || !checked || status == 3) {
                boolean fail = !ready || (controller != null && !valid) || priority == LazyMode.STATE_FAILED;
                ResultType result;
                // A failed candidate already dispatched its error in failState, so an empty result
                // is published here instead.
                if (priority == LazyMode.STATE_FAILED || !fail) {
                    result = ResultType.empty();
                } else {
                    result = new ResultType(null, DataStatus.NO_DATA, null, null, null, null,
                            CollectionFactory.illegalState("Page fetch identity, gate or preparation is unavailable"), 2, 0);
                }
                // The compare-and-set lets only one caller replace the observed result, so the
                // terminal result is dispatched and posted once.
                boolean wasHandled = AtomicRefUtils.casReference(resultCell, observed, result)
                        && isSameState(state, controller, this, pm, priority);
                if (wasHandled) {
                    dispatchResult(this, result, state.lastUpdate);
                    this.dispatcher.post(
                            new PageStateUpdate(state, controller, this, pm, result, priority, fail),
                            "MSGGarvoriaPageConfigEmitter_invalidate");
                    return 3;
                }
                continue;
            }
            return status == 2 ? 2 : 1;
        }
    }

    /**
     * Stop and destroy both detach and release the current candidate; attach then finds no
     * candidate until refresh or setInput creates one.
     */
    @Override
    public void onStop() {
        this.attached = false;
        clearCurrentState();
    }

    @Override
    public void onDestroy() {
        this.attached = false;
        clearCurrentState();
    }

    /**
     * Refreshes an active, valid candidate in place through its channel; otherwise releases the
     * candidate and starts a new fetch.
     */
    @Override
    public void refresh(int policy) {
        PageFetchCandidate current = this.currentState;
        if (current != null) {
            PageInfo2 controller = current.recordingController;
            SignalingChannel pm = current.signalingChannel;
            Integer priority = current.priority;
            if (priority == LazyMode.STATE_ACTIVE && controller != null && pm != null && isStillValid(current, controller, this)) {
                // Policy 1 always refreshes in place; other policies do so only when the channel
                // status is not 3 and otherwise fall through to a full restart.
                boolean whenReady = policy == 1 || pm.statusProvider.getStatus() != 3;
                // Returns without restarting if another thread replaced or changed the candidate
                // while the status was read.
                if (this.currentState != current || current.priority != priority || current.signalingChannel != pm || current.recordingController != controller) {
                    return;
                }
                if (whenReady && isStillValid(current, controller, this)) {
                    try {
                        pm.refresh(policy);
                        // After the in-place refresh, a still-valid candidate is left as it is,
                        // while a current but revoked one is failed.
                        if (this.currentState != current || current.signalingChannel != pm || current.recordingController != controller) {
                            return;
                        }
                        if (isStillValid(current, controller, this)) {
                            return;
                        }
                        Throwable error = CollectionFactory.illegalState("Page refresh identity or gate was revoked");
                        failState(current, this, error);
                        return;
                    } catch (Exception refreshError) {
                        if (this.currentState != current || current.signalingChannel != pm) {
                            return;
                        }
                        Exception error = refreshError;
                        failState(current, this, error);
                        return;
                    }
                }
            }
        }
        // Full restart; it needs currentInput set, which setInput does before calling here.
        clearCurrentState();
        long requestId = ++this.requestCounter;
        PreparedPage input = this.currentInput;
        Preconditions2.checkNotNull(input);
        PageFetchCandidate replacement = new PageFetchCandidate();
        replacement.lastUpdate = requestId;
        replacement.stateListener = input;
        replacement.currentRef = AtomicRefFactory.create(ResultType.empty());
        replacement.flushWindowCompat = AtomicRefFactory.create(null);
        Integer initialState = replacement.priority = LazyMode.STATE_IDLE;
        // Publishes the initialised state before it becomes visible to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.currentState = replacement;
        ResultType pending = ResultType.empty();
        // The empty result is dispatched only if the candidate was not replaced or released in
        // between, and before the fetch coroutine is launched.
        if (this.currentState == replacement && replacement.priority != LazyMode.STATE_RELEASED) {
            replacement.currentRef.set(pending);
            dispatchResult(this, pending, replacement.lastUpdate);
        }

        WorkDispatcher workDispatcher = DispatcherProvider.getDefault();
        CoroutineScope runner = JobScopeFactory.create(workDispatcher);
        // The job is stored so releaseState can cancel it when this candidate is replaced.
        this.pendingCancel = CoroutineLauncher2.launch(
                initialState,
                workDispatcher,
                new PageConfigFetchCoroutine(replacement, this, null, policy),
                runner);
    }

    /**
     * The old candidate is released before the new input is stored, so the old fetch cannot pass
     * isReady against the new input.
     */
    @Override
    public void setInput(Object configId) {
        PreparedPage input = (PreparedPage) configId;
        Preconditions2.checkNotNullParam(input, 0);
        clearCurrentState();
        this.currentInput = input;
        refresh(0);
    }

    /**
     * Sets the flag and, if the current candidate already has a controller, activates it at once;
     * otherwise only the flag changes.
     */
    @Override
    public void attach(boolean emitCached) {
        this.attached = true;
        PageFetchCandidate current = this.currentState;
        if (current != null) {
            PageInfo2 controller = current.recordingController;
            if (controller != null) {
                emitIfCurrent(current, controller, this, emitCached);
            }
        }
    }
}
