/*
 * Packs thirteen separate coroutine bodies into one SuspendLambda: classId picks the body and
 * thisRef is the object it works on. The coroutine runtime calls create or invoke, and both build
 * a fresh copy with the same classId and thisRef. invoke then starts that copy at once with Unit.
 * invokeSuspend switches on classId and uses label as a one-step state machine: 0 means first
 * entry, and 1 means resumption after the single suspending call. Case 4 launches a case-3 copy on
 * the same WorkerWrapper and turns its outcome into a listener call; the other cases stand alone.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import android.util.Log;

import androidx.room.TriggerBasedInvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.work.CoroutineWorker;
import androidx.work.impl.WorkerWrapper;

import com.facebook.fbavatar.config.AvatarConfigRepository;
import com.facebook.messaging.avatar.stickersuggestions.datasource.TheOneStickerFetcher;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationHydrateFromDiskSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationProcessPendingResnapshotsSpan;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import X._4iH;
import kotlinx.coroutines.Job;
import X._8G3;

public final class SuspendTaskLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body to run. Any value outside 0 to 11 acts as 12, because create, invoke and
     * invokeSuspend all send unknown ids to their default branch.
     */
    public final int classId;
    /**
     * Starts at 0 and is set to 1 just before the suspending call, so a resumed call skips to
     * result handling. Cases 6, 8 and 9 never suspend and throw if label is not 0.
     */
    public int label;
    /**
     * Each case casts this to the type it expects, so pairing a classId with the wrong kind of
     * object fails with ClassCastException on the first run.
     */
    public final Object thisRef;

    /**
     * The arity 2 given to super matches the Function2 shape (value, continuation). completion is
     * the continuation resumed when the body finishes.
     */
    public SuspendTaskLambda2(Object obj, Continuation completion, int i) {
        this.classId = i;
        this.thisRef = obj;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored because no body reads a receiver. The copy starts with
        // label 0, so the same lambda can be started any number of times.
        int i = this.classId;
        Object obj = this.thisRef;
        SuspendTaskLambda2 suspendTaskLambda2;
        switch (i) {
            case 0:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 0);
                break;
            case 1:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 1);
                break;
            case 2:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 2);
                break;
            case 3:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 3);
                break;
            case 4:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 4);
                break;
            case 5:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 5);
                break;
            case 6:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 6);
                break;
            case 7:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 7);
                break;
            case 8:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 8);
                break;
            case 9:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 9);
                break;
            case 10:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 10);
                break;
            case 11:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 11);
                break;
            default:
                suspendTaskLambda2 = new SuspendTaskLambda2(obj, completion, 12);
                break;
        }
        return suspendTaskLambda2;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // obj is ignored. The result is either the body's own return value or COROUTINE_SUSPENDED,
        // which tells the caller that completion will come later through the continuation.
        switch (this.classId) {
            case 0:
                Object invokeSuspend = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 0).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            case 1:
                Object invokeSuspend2 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 1).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend2;
            case 2:
                Object invokeSuspend3 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 2).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend3;
            case 3:
                Object invokeSuspend4 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 3).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend4;
            case 4:
                Object invokeSuspend5 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 4).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend5;
            case 5:
                Object invokeSuspend6 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 5).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend6;
            case 6:
                Object invokeSuspend7 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 6).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend7;
            case 7:
                Object invokeSuspend8 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 7).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend8;
            case 8:
                Object invokeSuspend9 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 8).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend9;
            case 9:
                Object invokeSuspend10 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 9).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend10;
            case 10:
                Object invokeSuspend11 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 10).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend11;
            case 11:
                Object invokeSuspend12 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 11).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend12;
            default:
                Object invokeSuspend13 = new SuspendTaskLambda2(this.thisRef, (Continuation) continuation, 12).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend13;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.classId) {
            // Runs InvalidationState.run once and discards its result. Unit is returned both when
            // run finishes at once and when it resumes later.
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    if (value instanceof Result.Failure) {
                        ResultUtils.throwOnFailure(value);
                    }
                    InvalidationState invalidationState = (InvalidationState) this.thisRef;
                    // label is set before the call so that, if run suspends, the resumed call
                    // takes the else branch instead of calling run a second time.
                    this.label = 1;
                    if (invalidationState.run(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                } else {
                    ResultUtils.throwOnFailure(value);
                    return Unit.INSTANCE;
                }
            }
            // Same shape as case 0, delegating to the tracker's A05 suspending method.
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    if (value instanceof Result.Failure) {
                        ResultUtils.throwOnFailure(value);
                    }
                    TriggerBasedInvalidationTracker tracker = (TriggerBasedInvalidationTracker) this.thisRef;
                    this.label = 1;
                    if (tracker.A05(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                } else {
                    ResultUtils.throwOnFailure(value);
                    return Unit.INSTANCE;
                }
            }
            // Unlike cases 0 and 1, the result of doWork becomes the coroutine's own result,
            // whether it is returned directly or delivered on resumption.
            case 2: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    if (value instanceof Result.Failure) {
                        ResultUtils.throwOnFailure(value);
                    }
                    CoroutineWorker worker = (CoroutineWorker) this.thisRef;
                    this.label = 1;
                    value = worker.doWork(this);
                    if (value == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                    return value;
                }
                // Here value is the result of doWork that was passed in on resumption.
                ResultUtils.throwOnFailure(value);
                return value;
            }
            // Runs when case 4 launches it. It returns whatever WorkerWrapper.A00 produces, and
            // case 4 casts that to ListenableWorkerResult.
            case 3: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resumption check comes first here, unlike the other cases, but the effect is
                // the same: a failure is rethrown, otherwise the resumed value is returned.
                if (this.label != 0) {
                    if (value instanceof Result.Failure) {
                        ResultUtils.throwOnFailure(value);
                    }
                    return value;
                }
                if (value instanceof Result.Failure) {
                    ResultUtils.throwOnFailure(value);
                }
                WorkerWrapper workerWrapper = (WorkerWrapper) this.thisRef;
                this.label = 1;
                value = WorkerWrapper.A00(workerWrapper, this);
                if (value == coroutineSingletons3) {
                    return coroutineSingletons3;
                }
                return value;
            }
            // Runs the case-3 body on the wrapper's A09 context and maps every outcome to a
            // ListenableWorkerResult. It then gives that result to a ResultListener and returns a
            // Boolean that the listener can set.
            case 4: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This failure check sits outside the try, so a failed start propagates instead of
                // being turned into a result object.
                if (this.label == 0 && value instanceof Result.Failure) {
                    ResultUtils.throwOnFailure(value);
                }
                ListenableWorkerResult result;
                try {
                    Object obj;
                    if (this.label != 0) {
                        if (value instanceof Result.Failure) {
                            ResultUtils.throwOnFailure(value);
                        }
                        obj = value;
                    } else {
                        WorkerWrapper workerWrapper = (WorkerWrapper) this.thisRef;
                        WorkContext context = workerWrapper.A09;
                        // The nested copy uses classId 3 on the same wrapper, so the launched body
                        // is the WorkerWrapper.A00 call.
                        SuspendTaskLambda2 suspendTaskLambda2 = new SuspendTaskLambda2(workerWrapper, null, 3);
                        this.label = 1;
                        obj = CoroutineLauncher2.launch(this, context, suspendTaskLambda2);
                        if (obj == coroutineSingletons4) {
                            return coroutineSingletons4;
                        }
                    }
                    result = (ListenableWorkerResult) obj;
                } catch (TaskException e) {
                    result = new ExceptionResult(e.reason);
                } catch (CancellationException e2) {
                    result = new FailureResult(e2);
                } catch (Throwable t) {
                    String tag = _8G3.A00;
                    _4iH.A01();
                    Log.e(tag, "Unexpected error in WorkerWrapper", t);
                    result = new FallbackResult(false);
                }
                WorkerWrapper workerWrapper2 = (WorkerWrapper) this.thisRef;
                // BooleanRef starts false and is shared with the ResultListener. element is read
                // right after A0I returns, so only a change made before that point shows up in the
                // returned value.
                BooleanRef booleanRef = new BooleanRef();
                workerWrapper2.A03.A0I(new ResultListener(result, workerWrapper2, booleanRef));
                return booleanRef.element;
            }
            // Collects the config flow from the AvatarConfigRepository behind the fetcher's
            // provider. Each emission goes to a StickerFetchCollector bound to this fetcher. Unit
            // is returned only once collection ends.
            case 5: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    if (value instanceof Result.Failure) {
                        ResultUtils.throwOnFailure(value);
                    }
                    TheOneStickerFetcher theOneStickerFetcher = (TheOneStickerFetcher) this.thisRef;
                    Flow configFlow = ((AvatarConfigRepository) theOneStickerFetcher.repositoryProvider.delegate.get()).configFlow;
                    StickerFetchCollector collector = new StickerFetchCollector(theOneStickerFetcher, 0);
                    this.label = 1;
                    if (configFlow.collect(collector, this) == coroutineSingletons5) {
                        return coroutineSingletons5;
                    }
                    return Unit.INSTANCE;
                } else {
                    ResultUtils.throwOnFailure(value);
                    return Unit.INSTANCE;
                }
            }
            // Never suspends, so a non-zero label throws. It starts a performance marker and
            // hydrates mutations from disk. It then drains the pending sync groups and cleans up
            // their succeeded mutations, with each phase inside its own tracing span.
            case 6: {
                if (this.label != 0) {
                    throw CoroutineErrors.alreadyStarted();
                }
                if (value instanceof Result.Failure) {
                    ResultUtils.throwOnFailure(value);
                }
                LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = (LightweightQuickPerformanceLogger) ServiceLocator3.getService(131220);
                // The same nextId is used for every later marker call, so the start, the points
                // and the end refer to one marker instance.
                int nextId = IdGenerator.nextId();
                lightweightQuickPerformanceLogger.markerStart(554571104, nextId);
                // MarkerState bundles the logger and id for populateMutations and for the catch
                // blocks at the end.
                MarkerState markerState = new MarkerState(lightweightQuickPerformanceLogger, nextId);
                try {
                    MutationManagerBootstrapper bootstrapper = (MutationManagerBootstrapper) this.thisRef;
                    GranularTracer granularTracer = bootstrapper.tracer;
                    PRETracerKt.startSpan(new MDCoreMutationHydrateFromDiskSpan("mdcore/bootstrap/mutation_hydrate_from_disk", IntConstants.SPAN_START), granularTracer, "MDCore_mutationHydrateFromDisk");
                    try {
                        ((MutationAckTracker) bootstrapper.ackTrackerHolder.delegate.get()).populateMutations(markerState);
                    } catch (Throwable th) {
                        // The span is closed on both the throwing path and the normal path.
                        // Catching, ending and rethrowing has the same effect as a finally block.
                        PRETracerKt.endSpan(new MDCoreMutationHydrateFromDiskSpan("mdcore/bootstrap/mutation_hydrate_from_disk", IntConstants.SPAN_END), granularTracer);
                        throw th;
                    }
                    PRETracerKt.endSpan(new MDCoreMutationHydrateFromDiskSpan("mdcore/bootstrap/mutation_hydrate_from_disk", IntConstants.SPAN_END), granularTracer);
                    PRETracerKt.startSpan(new MDCoreMutationProcessPendingResnapshotsSpan("mdcore/bootstrap/mutation_process_pending_resnapshots", IntConstants.SPAN_START), granularTracer, "MDCore_mutationProcessPendingResnapshots");
                    try {
                        lightweightQuickPerformanceLogger.markerPoint(554571104, nextId, "resnapshot_cleanup_start");
                        try {
                            SyncGroupState syncGroupState = (SyncGroupState) bootstrapper.syncGroupStateLazy.getValue();
                            Set set;
                            // Take a snapshot of the queued sync groups and mark hydration as complete
                            synchronized (syncGroupState.lock) {
                                Set pendingSyncGroups = syncGroupState.pendingSyncGroups;
                                // The copy must be taken before clear, because the loop below
                                // walks the copy outside the lock while the live set is emptied
                                // here.
                                set = CollectionSnapshots.toSet(pendingSyncGroups);
                                pendingSyncGroups.clear();
                                // The drain and the state change happen under the same lock, so
                                // other code that holds syncGroupState.lock sees both changes
                                // together.
                                syncGroupState.state = IntConstants.HYDRATION_COMPLETE;
                                syncGroupState.logger.i("MDCoreMutationHydrationState",
                                        new StringBuilder("getSyncGroupsThatQueuedResnapshots: transitioning to HYDRATION_COMPLETE, pendingSyncGroups=")
                                        .append(set).toString());
                            }
                            // An empty snapshot skips the listener lookup. A null listener also
                            // skips cleanup, which leaves the groups drained but not cleaned.
                            if (!set.isEmpty()) {
                                MDCoreMutationResnapshotListener mDCoreMutationResnapshotListener = (MDCoreMutationResnapshotListener) bootstrapper.onResnapshotListenerLazy.getValue();
                                if (mDCoreMutationResnapshotListener != null) {
                                    for (Object obj2 : set) {
                                        // Each element is converted with CollectionUtils2.toInt
                                        // before it is passed on, so the set is expected to hold
                                        // values that toInt accepts.
                                        mDCoreMutationResnapshotListener.cleanupSucceededMutations(CollectionUtils2.toInt(obj2));
                                    }
                                }
                            }
                        } catch (Throwable th2) {
                            // resnapshot_cleanup_end is logged on both paths, so the cleanup
                            // interval opened by resnapshot_cleanup_start is closed even when
                            // cleanup throws.
                            lightweightQuickPerformanceLogger.markerPoint(554571104, nextId, "resnapshot_cleanup_end");
                            throw th2;
                        }
                        lightweightQuickPerformanceLogger.markerPoint(554571104, nextId, "resnapshot_cleanup_end");
                    } catch (Throwable th3) {
                        PRETracerKt.endSpan(new MDCoreMutationProcessPendingResnapshotsSpan("mdcore/bootstrap/mutation_process_pending_resnapshots", IntConstants.SPAN_END), granularTracer);
                        throw th3;
                    }
                    PRETracerKt.endSpan(new MDCoreMutationProcessPendingResnapshotsSpan("mdcore/bootstrap/mutation_process_pending_resnapshots", IntConstants.SPAN_END), granularTracer);
                    // On success the marker ends with action code 2. The catches below end it with
                    // 3 or 87 instead, so each run ends the marker exactly once.
                    lightweightQuickPerformanceLogger.markerEnd(554571104, nextId, (short) 2);
                } catch (CancellationException e) {
                    markerState.logger.markerEnd(554571104, markerState.markerId, (short) 3);
                    throw e;
                } catch (Throwable e3) {
                    Logger6.LOGGER.e("MDCoreMutationHydrationLogger", "Hydration failed", e3);
                    LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger2 = markerState.logger;
                    int i = markerState.markerId;
                    MarkerLogger6.withMarker(lightweightQuickPerformanceLogger2, new MarkerAnnotationCallback(e3, 2), 554571104, i);
                    lightweightQuickPerformanceLogger2.markerEnd(554571104, i, (short) 87);
                }
                return Unit.INSTANCE;
            }
            // Collects the store's event flow. Reaching the throw means collection finished,
            // directly or after resumption, and this body treats that as an illegal state.
            case 7: {
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(value);
                } else {
                    if (value instanceof Result.Failure) {
                        ResultUtils.throwOnFailure(value);
                    }
                    Owner owner = (Owner) this.thisRef;
                    FlowHolder flowHolder = ((StoreProvider) owner.provider.delegate.get()).eventFlow;
                    // The collector is bound to the owner with selector 4. Case 10 uses the same
                    // collector type with selector 5.
                    FlowCollectorLambda flowCollectorLambda = new FlowCollectorLambda(owner, 4);
                    this.label = 1;
                    if (flowHolder.collect(flowCollectorLambda, this) == coroutineSingletons7) {
                        return coroutineSingletons7;
                    }
                }
                throw new IllegalStateError(0);
            }
            // Runs synchronously and never suspends. It deletes through DBUtil.performBlocking on
            // the database of the entries DAO, using a cutoff one day before now.
            case 8:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(value);
                    WorkNameRepository repository = ((WorkNameHolder) this.thisRef).repository;
                    // 86400000 ms is one day. For example, now = 100000000 gives a cutoff of
                    // 13600000.
                    long currentTimeMillis = System.currentTimeMillis() - 86400000L;
                    // DeleteOperation gets the cutoff and selector 0. Case 9 passes selector 1
                    // with the records DAO.
                    DBUtil.performBlocking(repository.database.entriesDao().db, false, true, new DeleteOperation(currentTimeMillis, 0));
                    return Unit.INSTANCE;
                }
                throw CoroutineErrors.alreadyStarted();
            // Same as case 8, but works on the database of the records DAO and passes
            // DeleteOperation selector 1.
            case 9:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(value);
                    WorkNameRepository repository2 = ((WorkNameHolder) this.thisRef).repository;
                    long currentTimeMillis2 = System.currentTimeMillis() - 86400000L;
                    DBUtil.performBlocking(repository2.database.recordsDao().db, false, true, new DeleteOperation(currentTimeMillis2, 1));
                    return Unit.INSTANCE;
                }
                throw CoroutineErrors.alreadyStarted();
            // Same as case 7, but collects holder.flow with a collector using selector 5.
            case 10: {
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(value);
                } else {
                    if (value instanceof Result.Failure) {
                        ResultUtils.throwOnFailure(value);
                    }
                    Holder holder = (Holder) this.thisRef;
                    FlowHolder flowHolder2 = holder.flow;
                    FlowCollectorLambda flowCollectorLambda2 = new FlowCollectorLambda(holder, 5);
                    this.label = 1;
                    if (flowHolder2.collect(flowCollectorLambda2, this) == coroutineSingletons10) {
                        return coroutineSingletons10;
                    }
                }
                throw new IllegalStateError(0);
            }
            // Timeout watchdog: it waits through DelayHelper.delay with 60000 and then, if the
            // logger has not ended yet, ends it as timed out.
            case 11: {
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This failure check stays outside the try, so a failure passed in at start
                // propagates, while failures after that point are logged below.
                if (this.label == 0 && value instanceof Result.Failure) {
                    ResultUtils.throwOnFailure(value);
                }
                try {
                    if (this.label != 0) {
                        if (value instanceof Result.Failure) {
                            ResultUtils.throwOnFailure(value);
                        }
                    } else {
                        this.label = 1;
                        if (DelayHelper.delay(this, 60000L) == coroutineSingletons11) {
                            return coroutineSingletons11;
                        }
                    }
                    MarkerLoggerImpl perfLogger = (MarkerLoggerImpl) this.thisRef;
                    // The timeout path runs only if ended is still false, and it flips ended to
                    // true. A logger that has already ended is left untouched, and a second pass
                    // through here does nothing.
                    if (perfLogger.ended.compareAndSet(false, true)) {
                        Job job = perfLogger.timeoutJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        perfLogger.timeoutJob = null;
                        MarkerId markerId = perfLogger.markerId;
                        perfLogger.markerAnnotate(markerId, "fail_reason", "timeout");
                        perfLogger.timeout(markerId, "timeout");
                        LoggerListener listener = perfLogger.listener;
                        if (listener != null) {
                            listener.onLoggerEnded(perfLogger, null);
                        }
                        // The listener is cleared after it is notified, so this path calls it at
                        // most once.
                        perfLogger.listener = null;
                    }
                } catch (Throwable th9) {
                    Logger4.e(((FOAMessagingPerformanceLoggerImpl) this.thisRef).getTAG(), "timeout coroutine failed", th9);
                }
                return Unit.INSTANCE;
            }
            // Waits through DelayHelper.delay with 30000 and then times out the scoped logger.
            // Unlike case 11, there is no ended check, so it always acts once the delay completes.
            default: {
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(value);
                } else {
                    if (value instanceof Result.Failure) {
                        ResultUtils.throwOnFailure(value);
                    }
                    this.label = 1;
                    if (DelayHelper.delay(this, 30000L) == coroutineSingletons12) {
                        return coroutineSingletons12;
                    }
                }
                ScopedMarkerLogger scopedLogger = (ScopedMarkerLogger) this.thisRef;
                MarkerId markerId = scopedLogger.markerId;
                scopedLogger.markerAnnotate(markerId, "fail_reason", "timeout");
                ScopedMarkerLogger.cancelTimeoutJob(scopedLogger);
                scopedLogger.markerAnnotate(markerId, "fail_reason", "timeout");
                scopedLogger.timeout(markerId, "timeout");
                // The listener is notified once and then cleared, matching case 11.
                LoggerListener listener = scopedLogger.listener;
                if (listener != null) {
                    listener.onLoggerEnded(scopedLogger, null);
                }
                scopedLogger.listener = null;
                return Unit.INSTANCE;
            }
        }
    }
}
