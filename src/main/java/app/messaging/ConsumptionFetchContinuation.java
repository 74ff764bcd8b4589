/*
 * Runs one of three suspendable bodies, picked by the variant fixed in the constructor, and drives
 * each as a resumable state machine. Variant 0 waits for a quicksnap step launcher, checks the
 * event on the UI dispatcher, resolves and executes a step, then reports the outcome on the UI
 * dispatcher. Variant 1 logs the first success or error of an audience load and marks cached data.
 * Variant 2 handles a consumption fetch result: it notifies listeners, runs an optional success
 * callback, may start a store load and raises a shared sequence counter. invoke starts a body;
 * create copies the captured arguments into a fresh instance.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.quicksnap.data.datasource.audience.MsgrQuicksnapAudienceDataSourceImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Arity 2 is passed to SuspendLambda, so an instance acts as a two-argument suspend lambda; each
 * constructor sets a final variant, so one instance only ever runs one body.
 */
public final class ConsumptionFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the launcher step sequence, 1 the audience load logging and 2 the consumption
     * fetch handling; both create and invokeSuspend switch on it.
     */
    public final int variant;
    /**
     * Resume label, saved before each suspending call so that the next invokeSuspend call
     * re-enters after that call: variant 0 uses 0 to 5, variant 2 uses 0 and 1, and variant 1
     * rejects any value but 0.
     */
    public int state;
    /**
     * Marker80 for variant 0, the cache-seen FlagHolder for variant 1 and the ConsumptionStore for
     * variant 2.
     */
    public final Object owner;

    /**
     * Partial id for variant 0, the AudienceQuery for variant 1 and the optional onSuccessParsed
     * Function3 for variant 2.
     */
    public final Object callback;

    /**
     * Request id reported in logs and ConsumptionResult objects; variant 0 zeroes it before
     * executing its step.
     */
    public int requestId;

    /**
     * DownloadRegistry for variant 0, the first-emission FlagHolder for variant 1 and the Long
     * sequence number for variant 2.
     */
    public final Object extra;

    /**
     * The object each body works on: the step launcher, the audience data source or the
     * consumption remote data source.
     */
    public final Object host;

    /**
     * FileSendEvent for variant 0, LoadErrorEvent for variant 1; for variant 2 it holds the
     * incoming ArchiveResource, which is saved again before the callback suspends.
     */
    public Object payload;

    /**
     * Variant 1 reads its ArchiveResource here; variant 2 keeps the ConsumptionResult here across
     * the callback suspension; variant 0 clears it before suspending.
     */
    public Object result;

    @Override
    public Object invoke(Object value, Object next) {
        // Casts the continuation that CoroutineErrors.createContinuation returns to this class and
        // starts it with Unit as the resume value.
        return ((ConsumptionFetchContinuation) CoroutineErrors.createContinuation(next, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation next) {
        // Rebuilds an instance of the same variant from the captured fields, mapping each field
        // back to its constructor parameter.
        if (variant != 1) {
            if (variant != 0) {
                ConsumptionFetchContinuation continuation = new ConsumptionFetchContinuation((ConsumptionRemoteDataSource) host, (ConsumptionStore) owner, (Long) extra, next, (Function3) callback, requestId);
                // The incoming value is the ArchiveResource that the variant 2 body reads from
                // payload when it starts.
                continuation.payload = value;
                return continuation;
            } else {
                // The incoming value is not kept for variant 0, which only uses its captured
                // arguments.
                ConsumptionFetchContinuation continuation = new ConsumptionFetchContinuation((MsgrQuicksnapStepLauncher) host, (FileSendEvent) payload, (Marker80) owner, (DownloadRegistry) extra, (Long) callback, next);
                return continuation;
            }
        }
        ConsumptionFetchContinuation continuation = new ConsumptionFetchContinuation((MsgrQuicksnapAudienceDataSourceImpl) host, (AudienceQuery) callback, (LoadErrorEvent) payload, next, (FlagHolder) extra, (FlagHolder) owner, requestId);
        // The variant 1 body reads its ArchiveResource from result, so the value goes there.
        continuation.result = value;
        return continuation;
    }

    @NeverInline
    public ConsumptionFetchContinuation(MsgrQuicksnapStepLauncher launcher, FileSendEvent sendEvent, Marker80 marker, DownloadRegistry registry, Long partialId, Continuation vr) {
        // Arity 2 matches the Function2 interface; vr is the continuation resumed when the body
        // completes.
        super(2, vr);
        this.variant = 0;
        this.host = launcher;
        this.payload = sendEvent;
        this.owner = marker;
        this.extra = registry;
        this.callback = partialId;
    }

    @NeverInline
    public ConsumptionFetchContinuation(MsgrQuicksnapAudienceDataSourceImpl audienceDataSource, AudienceQuery query, LoadErrorEvent loadEvent, Continuation vr, FlagHolder firstEmission, FlagHolder cacheSeen, int requestId) {
        super(2, vr);
        this.variant = 1;
        this.host = audienceDataSource;
        this.callback = query;
        this.payload = loadEvent;
        this.extra = firstEmission;
        this.owner = cacheSeen;
        this.requestId = requestId;
    }

    @NeverInline
    public ConsumptionFetchContinuation(ConsumptionRemoteDataSource source, ConsumptionStore store, Long sequenceNumber, Continuation vr, Function3 onSuccessParsed, int requestId) {
        super(2, vr);
        this.variant = 2;
        this.host = source;
        this.requestId = requestId;
        this.callback = onSuccessParsed;
        this.owner = store;
        this.extra = sequenceNumber;
    }

    /**
     * obj is the resume value: Unit on first entry, otherwise the result (or wrapped failure) of
     * the call that suspended at the current label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome = obj;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 starts the sequence; labels 1 to 4 re-enter after the timeout wait, the
                // check, resolveStep and executeStep; label 5 follows the final UI call.
                int label = this.state;
                afterExecute: {
                    afterResolve: {
                        resolve: {
                            afterCheck: {
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                if (label != 4) {
                                                    // Reached at label 5, after the result task has run:
                                                    // a failure is rethrown, otherwise the switch ends
                                                    // and Unit is returned.
                                                    ResultUnwrapper2.throwOnFailure(obj);
                                                    break;
                                                }
                                                // After executeStep resumes, obj is the step outcome
                                                // passed on to the result task.
                                                ResultUnwrapper2.throwOnFailure(obj);
                                                break afterExecute;
                                            }
                                            // After resolveStep resumes, obj is the StepOutput
                                            // that executeStep consumes.
                                            ResultUnwrapper2.throwOnFailure(obj);
                                            break afterResolve;
                                        }
                                        // After the UI check resumes, obj is the check result
                                        // tested below.
                                        ResultUnwrapper2.throwOnFailure(obj);
                                        break afterCheck;
                                    }
                                    // After the ready wait resumes, execution continues with the
                                    // event check as if the wait had returned at once.
                                    ResultUnwrapper2.throwOnFailure(obj);
                                } else {
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    Object hostObject = this.host;
                                    // StepReadyTask wraps the launcher; its result is not used,
                                    // only the wait for it.
                                    StepReadyTask readyTask = new StepReadyTask(hostObject, null, 11);
                                    this.state = 1;
                                    // Waits at most 30 seconds for the launcher to become ready
                                    if (DelayHelper2.withTimeout(this, readyTask, 30000L) == suspended) {
                                        return suspended;
                                    }
                                }
                                Object event = this.payload;
                                if (event == null) {
                                    // With no FileSendEvent the UI check is skipped and the step
                                    // is resolved directly.
                                    break resolve;
                                }
                                MsgrQuicksnapStepLauncher launcher = (MsgrQuicksnapStepLauncher) this.host;
                                DispatcherRef dispatcher = launcher.dispatchers.ui;
                                StepCheckTask checkTask = new StepCheckTask(event, launcher, null, 16);
                                this.state = 2;
                                // The check runs on the launcher's UI dispatcher; if it suspends,
                                // state 2 makes the next entry resume at the result test.
                                outcome = CoroutineCalls.withContext(this, dispatcher, checkTask);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            }
                            // A true check result ends the whole sequence without resolving or
                            // executing a step.
                            if (ResultFlags.isTrue(outcome)) {
                                break;
                            }
                        }
                        MsgrQuicksnapStepLauncher launcher = (MsgrQuicksnapStepLauncher) this.host;
                        Marker80 marker = (Marker80) this.owner;
                        this.state = 3;
                        // State 3 is set first so a suspension here resumes with the StepOutput in
                        // obj.
                        outcome = MsgrQuicksnapStepLauncher.resolveStep(launcher, marker, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    MsgrQuicksnapStepLauncher launcher = (MsgrQuicksnapStepLauncher) this.host;
                    DownloadRegistry registry = (DownloadRegistry) this.extra;
                    Marker80 marker = (Marker80) this.owner;
                    StepOutput output = (StepOutput) outcome;
                    // result and requestId are cleared before the suspending call, so nothing from
                    // earlier steps is held while it runs.
                    this.result = null;
                    this.requestId = 0;
                    this.state = 4;
                    outcome = MsgrQuicksnapStepLauncher.executeStep(launcher, marker, output, registry, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                MsgrQuicksnapStepLauncher launcher = (MsgrQuicksnapStepLauncher) this.host;
                DispatcherRef dispatcher = launcher.dispatchers.ui;
                Object event = this.payload;
                Object stepId = this.callback;
                Object marker = this.owner;
                Object registry = this.extra;
                // The result task receives the registry, partial id, event, launcher, marker and
                // the executeStep outcome, and runs on the UI dispatcher.
                StepResultTask resultTask = new StepResultTask(registry, stepId, event, launcher, marker, outcome, null, 3);
                this.result = null;
                this.state = 5;
                if (CoroutineCalls.withContext(this, dispatcher, resultTask) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                // Variant 1 never suspends, so a state other than 0 means an illegal resume.
                ArchiveResource archiveResource = (ArchiveResource) this.result;
                if (this.state != 0) {
                    throw CoroutineErrors.illegalResumeError();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                FlagHolder h = (FlagHolder) this.extra;
                // Logging happens only while the first-emission flag is set; success and error
                // clear it, so only the first of them is logged.
                if (h.element) {
                    if (archiveResource instanceof ArchiveSuccess) {
                        h.element = false;
                        MsgrQuicksnapAudienceDataSourceImpl.getLoadLogger((MsgrQuicksnapAudienceDataSourceImpl) this.host)
                                .logSuccess((LoadErrorEvent) this.payload);
                    } else if (archiveResource instanceof ArchiveError) {
                        h.element = false;
                        AudienceLoadLogger logger = MsgrQuicksnapAudienceDataSourceImpl.getLoadLogger((MsgrQuicksnapAudienceDataSourceImpl) this.host);
                        int requestId = this.requestId;
                        String message = ((ArchiveError) archiveResource).error.getMessage();
                        // A null error message is logged as an empty string.
                        if (message == null) {
                            message = "";
                        }
                        AudienceLoadLogger.logFailure(logger, message, requestId);
                    } else {
                        // Any ArchiveResource other than success, error or loaded throws
                        // noBranchMatched.
                        if (!(archiveResource instanceof ArchiveLoaded)) {
                            throw CoroutineErrors.noBranchMatched();
                        }
                        // A loaded (cached) result sets the cache-seen flag but leaves the
                        // first-emission flag set, so a later success or error is still logged.
                        DrawableFactory.setFlag(this.owner);
                        AudienceLoadLogger logger = MsgrQuicksnapAudienceDataSourceImpl.getLoadLogger((MsgrQuicksnapAudienceDataSourceImpl) this.host);
                        LoadErrorEvent loadErrorEvent = (LoadErrorEvent) this.payload;
                        Preconditions2.checkNotNull(loadErrorEvent);
                        // Requires a non-null LoadErrorEvent, because its instanceKey identifies
                        // the performance marker point.
                        ScopedRegistries.getPerformanceLogger(logger.performanceLogger).markerPoint(553067361, loadErrorEvent.instanceKey, "cached_data_received");
                    }
                }
                break;
            }
            default: {
                // The ArchiveResource was stored in payload by create and is stored there again
                // before the callback suspends, so it is readable at both labels.
                ArchiveResource archiveResource = (ArchiveResource) this.payload;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ConsumptionResult consumptionResult;
                afterCallback: {
                    Throwable failure;
                    callbackFailed: {
                        // Label 0 is the first entry; label 1 resumes after onSuccessParsed
                        // suspended; any other label throws illegalResumeError.
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineErrors.illegalResumeError();
                            }
                            consumptionResult = (ConsumptionResult) this.result;
                            try {
                                // A failure from the suspended callback lands in the catch below
                                // and is logged, and the success path still continues.
                                ResultHelpers.ensureSuccess(obj);
                                break afterCallback;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            ResultHelpers.ensureSuccess(obj);
                            // Error and loaded results notify the listeners and return without
                            // running the callback, the store load or the sequence update.
                            if (!(archiveResource instanceof ArchiveSuccess)) {
                                if (archiveResource instanceof ArchiveError) {
                                    ConsumptionRemoteDataSource source = (ConsumptionRemoteDataSource) this.host;
                                    QuicksnapMarkerListener markerListener = (QuicksnapMarkerListener) ScopedRegistries.get(source.markerListener);
                                    Throwable error = ((ArchiveError) archiveResource).error;
                                    markerListener.onError(error.getMessage());
                                    ReactionCallback2 callbacks = (ReactionCallback2) ScopedRegistries.get(source.callbacks);
                                    int requestId = this.requestId;
                                    String message = error.getMessage();
                                    // The error's message is passed to onError and to the
                                    // ConsumptionResult; it may be null.
                                    callbacks.onError(new ConsumptionResult(requestId, message, null));
                                    break;
                                }
                                if (!(archiveResource instanceof ArchiveLoaded)) {
                                    throw CoroutineErrors.noBranchMatched();
                                }
                                ConsumptionRemoteDataSource source = (ConsumptionRemoteDataSource) this.host;
                                ((QuicksnapMarkerListener) ScopedRegistries.get(source.markerListener)).onCached();
                                ((Annotator) ScopedRegistries.get(source.markerListener)).annotate("data_source", "cache");
                                ReactionCallback2 callbacks = (ReactionCallback2) ScopedRegistries.get(source.callbacks);
                                int requestId = this.requestId;
                                // A cached result completes through onCached, not onComplete.
                                callbacks.onCached(new ConsumptionResult(requestId, null, null));
                                break;
                            }
                            ConsumptionRemoteDataSource source = (ConsumptionRemoteDataSource) this.host;
                            ((QuicksnapMarkerListener) ScopedRegistries.get(source.markerListener)).onFetched();
                            ((Annotator) ScopedRegistries.get(source.markerListener)).annotate("data_source", "server");
                            int requestId = this.requestId;
                            // On success the result carries only the request id; the same object
                            // is later passed to onComplete.
                            consumptionResult = new ConsumptionResult(requestId, null, null);
                            Object callbackValue;
                            try {
                                callbackValue = this.callback;
                            } catch (Throwable e) {
                                failure = e;
                                break callbackFailed;
                            }
                            Function3 onSuccessParsed = (Function3) callbackValue;
                            // Without a callback the flow goes straight to the store load and
                            // sequence update.
                            if (onSuccessParsed == null) {
                                break afterCallback;
                            }
                            try {
                                Object data = ((ArchiveSuccess) archiveResource).data;
                                // payload and result are saved before the call, so that if it
                                // suspends the resumed body can rebuild archiveResource and
                                // consumptionResult.
                                this.payload = archiveResource;
                                this.result = consumptionResult;
                                this.state = 1;
                                if (onSuccessParsed.invoke(data, consumptionResult, this) == suspended) {
                                    return suspended;
                                }
                                break afterCallback;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                    // Reached only when the callback threw, directly or on resume; the exception
                    // is logged and the success path still finishes.
                    LogUtil.logException("MsgrQuicksnapConsumptionRemoteDataSourceImpl",
                            "onSuccessParsed callback threw; continuing success path", failure);
                }
                ConsumptionRemoteDataSource source = (ConsumptionRemoteDataSource) this.host;
                // Only the success path reaches here, so the cast to ArchiveSuccess holds.
                Object data = ((ArchiveSuccess) archiveResource).data;
                Object store = this.owner;
                // The store load is launched only when a store was given and the session state
                // currently has a value; it runs on the default context and is not awaited.
                if (store != null) {
                    Object sessionValue = source.sessionState.getValue();
                    if (sessionValue != null) {
                        Preconditions2.checkNotNull(data);
                        CoroutineContext context = DispatcherProvider.defaultContext();
                        CoroutineCalls.launch(QuicksnapLoadAction.create(store, data, sessionValue, null, 29), context);
                    }
                }
                // For example, a stored 5 and a new 7 leave 7; a new 3 exits the loop at once and
                // leaves 5; a failed compareAndSet rereads the value and retries.
                Number sequenceNumber = (Number) this.extra;
                if (sequenceNumber != null) {
                    long sequenceValue = sequenceNumber.longValue();
                    AtomicLong latestSequence;
                    long current;
                    // Raises the stored sequence to the new value unless it is already higher
                    do {
                        latestSequence = source.latestSequence;
                        current = latestSequence.get();
                    } while (sequenceValue > current && !latestSequence.compareAndSet(current, sequenceValue));
                }
                ((ReactionCallback2) ScopedRegistries.get(source.callbacks)).onComplete(consumptionResult);
                // onComplete is called on every success path, whether or not the callback or the
                // store load ran.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
