/*
 * Runs one of three suspendable tasks in a single coroutine body, chosen by the switching value
 * fixed at construction. Variant 0 waits a given number of milliseconds, then takes a mutex,
 * passes ListUtils.copyOf of a shared list to a sink, clears the list and unlocks. Variant 1
 * collects a source flow into a collector object built over a new list, mutex and job holder,
 * joins any job left in that holder, and then flushes whatever remains in the list the same way.
 * Variant 2 skips a query key of "-1" or empty by emitting an empty list; otherwise it collects a
 * fetch flow, commits the accumulated items to the supplier's recent list and reports success,
 * count and elapsed time to an optional callback. Each variant keeps its live values in the
 * numbered slot fields and in label, so a suspended run resumes at the right step, and create
 * copies the captured values into a new instance for each run.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.os.SystemClock;

import com.facebook.messaging.modularsync.logging.consistency.BatchingThreadDeltaQueue$Companion$timeChunked$1$1;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One continuation class serves three unrelated coroutine bodies; switching picks the body in both
 * create and invokeSuspend, and each constructor sets it together with only the slots that body
 * reads first.
 */
public final class MemeFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 to L$5 hold object values that must survive a suspension; each variant gives them its
     * own meaning, writes them before each suspension point so the resumed branch can reload them,
     * and often nulls a slot once its value is no longer needed.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    /**
     * I$0 and I$1 save int flags across suspensions: in variant 2 they carry the success flag and
     * the cancelled flag, while variants 0 and 1 only write and reload zeros through them.
     */
    public int I$0;
    public int I$1;
    /**
     * J$0 is the delay before a flush in variant 0, the value handed to the collector in variant
     * 1, and the fetch start time from SystemClock.elapsedRealtime in variant 2.
     */
    public long J$0;
    /**
     * label records the resume point: 0 on first entry, then the number of the suspension step the
     * run last reached, which invokeSuspend branches on when resumed.
     */
    public int label;
    // 0: delayed flush of one time chunk, 1: time-chunked collection, 2: meme fetch
    public final int switching;

    /**
     * Builds the fetch variant; the supplier stays in L$5 for the whole run because variant 2
     * never writes that slot, while the emitter arrives later through create.
     */
    public MemeFetchContinuation(RecentItemsSupplier recentItemsSupplier, Continuation continuation) {
        super(2, continuation);
        this.switching = 2;
        this.L$5 = recentItemsSupplier;
    }

    /**
     * Builds the collecting variant from a source flow in L$0 and a millisecond value in J$0; the
     * listener that receives the batches is put into L$1 by create.
     */
    @NeverInline
    public MemeFetchContinuation(Continuation continuation, FlowCollector4 flowCollector4, long timeMillis) {
        super(2, continuation);
        this.L$0 = flowCollector4;
        this.J$0 = timeMillis;
        this.switching = 1;
    }

    /**
     * Builds the delayed-flush variant: L$0 holds the listener, L$1 the shared list, L$2 the mutex
     * guarding it, and J$0 the number of milliseconds to wait before flushing.
     */
    public MemeFetchContinuation(List list, Continuation continuation, CombinedListener combinedListener, Mutex coroutineMutex, long timeMillis) {
        super(2, continuation);
        this.switching = 0;
        this.J$0 = timeMillis;
        this.L$2 = coroutineMutex;
        this.L$1 = list;
        this.L$0 = combinedListener;
    }

    /**
     * Returns a new instance carrying this one's captured values and the given continuation, so
     * the label and slots of this instance are never touched by a run and it can be started again.
     * The obj argument is ignored by variant 0, stored in L$1 by variant 1 and in L$0 by variant
     * 2, which are the slots their bodies read it from.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switching) {
            case 0 -> {
                long j = this.J$0;
                Mutex coroutineMutex = (Mutex) this.L$2;
                List list = (List) this.L$1;
                CombinedListener combinedListener = (CombinedListener) this.L$0;
                return new MemeFetchContinuation(list, continuation, combinedListener, coroutineMutex, j);
            }
            case 1 -> {
                FlowCollector4 flowCollector4 = (FlowCollector4) this.L$0;
                long j = this.J$0;
                MemeFetchContinuation sourceFlow$$inlined$timeChunked$MetaFB_1 = new MemeFetchContinuation(continuation, flowCollector4, j);
                // The listener passed in becomes L$1, read back as the CombinedListener that
                // receives every flush.
                sourceFlow$$inlined$timeChunked$MetaFB_1.L$1 = obj;
                return sourceFlow$$inlined$timeChunked$MetaFB_1;
            }
            default -> {
                RecentItemsSupplier recentItemsSupplier = (RecentItemsSupplier) this.L$5;
                MemeFetchContinuation c_sync = new MemeFetchContinuation(recentItemsSupplier, continuation);
                // The emitter passed in becomes L$0, read back as the FlowEmitter2 that receives
                // results.
                c_sync.L$0 = obj;
                return c_sync;
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Passes the arguments to the helper in swapped order, casts what it returns to this class
        // and starts that instance's state machine by resuming it with Unit.
        return ((MemeFetchContinuation) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body picked by switching as a state machine: each suspending call first stores its
     * inputs in fields and sets label, and when the callee suspends the method returns
     * COROUTINE_SUSPENDED; a later resume re-enters here with obj holding the callee's result, and
     * the branch for the saved label reloads the fields and continues. Labeled blocks serve as
     * jump targets, so a break moves forward to the step that follows a resume point.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons;
            switch (this.switching) {
                case 0 -> {
                    // Variant 0: label 0 delays, 1 resumes after the delay, 2 after the mutex is
                    // taken and 3 after the batch is sent.
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Mutex coroutineMutex;
                    Throwable throwable;
                    unlockAndReturn: {
                        List list;
                        clearList: {
                            int lockFlag;
                            BatchSink batchSink;
                            sendBatch: {
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                // A label above 3 cannot come from this body, so it
                                                // is rejected.
                                                throw CoroutineUtils.newIllegalStateException();
                                            }
                                            // Resuming after the send: the mutex is still held, so
                                            // a failure reported in obj must unlock it before
                                            // being rethrown.
                                            list = (List) this.L$4;
                                            coroutineMutex = (Mutex) this.L$3;
                                            try {
                                                ResultUnwrapper2.throwIfFailed(obj);
                                                break clearList;
                                            } catch (Throwable caught) {
                                                throwable = caught;
                                                coroutineMutex.unlock(null);
                                                throw throwable;
                                            }
                                        }
                                        // Resuming after lock returned: reload the values saved
                                        // before the lock call and skip straight to the send.
                                        lockFlag = this.I$0;
                                        batchSink = (BatchSink) this.L$5;
                                        list = (List) this.L$4;
                                        coroutineMutex = (Mutex) this.L$3;
                                        ResultUnwrapper2.throwIfFailed(obj);
                                        break sendBatch;
                                    }
                                    // Resuming after the delay: only check that it did not fail,
                                    // then fall through to taking the lock.
                                    ResultUnwrapper2.throwIfFailed(obj);
                                } else {
                                    ResultUnwrapper2.throwIfFailed(obj);
                                    long l = this.J$0;
                                    this.label = 1;
                                    // For example, with J$0 = 500 the run suspends for 500 ms
                                    // before any attempt to lock; if delay returns without
                                    // suspending, execution continues directly.
                                    if (DelayHelper.delay(this, l) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                // The constructor's slots L$0 to L$2 are copied into L$3 to L$5
                                // because those are the slots the label 2 and label 3 resume
                                // branches read.
                                coroutineMutex = (Mutex) this.L$2;
                                list = (List) this.L$1;
                                batchSink = (BatchSink) this.L$0;
                                this.L$3 = coroutineMutex;
                                this.L$4 = list;
                                this.L$5 = batchSink;
                                this.I$0 = 0;
                                this.label = 2;
                                // If lock suspends, the run comes back later with label 2; if it
                                // returns at once, the mutex is held and lockFlag is set just as
                                // the resume branch would have read it.
                                if (coroutineMutex.lock(null, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                lockFlag = 0;
                            }
                            try {
                                // From this point the mutex is held, so every exit path unlocks
                                // it; an empty list skips both the send and the clear and goes
                                // straight to unlocking.
                                if (list.isEmpty()) {
                                    break unlockAndReturn;
                                }
                                // The sink receives ListUtils.copyOf(list), not the live list,
                                // which is cleared only after the send completes; with a list of
                                // [a, b, c], send gets copyOf's result and the list then ends
                                // empty, all while the lock is held.
                                List copy = ListUtils.copyOf(list);
                                this.L$3 = coroutineMutex;
                                this.L$4 = list;
                                this.L$5 = null;
                                this.I$0 = lockFlag;
                                this.I$1 = 0;
                                this.label = 3;
                                // L$5 is cleared before the send because the sink is no longer
                                // needed after it; label 3 resumes into the clear below.
                                if (batchSink.send(copy, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Throwable caught) {
                                throwable = caught;
                                coroutineMutex.unlock(null);
                                throw throwable;
                            }
                        }
                        try {
                            // Clearing happens only after a send that completed, so a failed send
                            // leaves the items in the list; the catch unlocks before rethrowing.
                            list.clear();
                        } catch (Throwable caught) {
                            throwable = caught;
                            coroutineMutex.unlock(null);
                            throw throwable;
                        }
                    }
                    Unit unit;
                    try {
                        unit = Unit.INSTANCE;
                    } catch (Throwable caught) {
                        throwable = caught;
                        coroutineMutex.unlock(null);
                        throw throwable;
                    }
                    // The single normal exit for variant 0: the lock taken at label 2 is released
                    // and Unit returned.
                    coroutineMutex.unlock(null);
                    return unit;
                }
                case 1 -> {
                    // Variant 1: label 0 collects the source, 1 resumes after collection, 2 after
                    // joining the pending job, 3 after the lock and 4 after the final send. L$1
                    // holds the listener set by create and is read on every entry.
                    CombinedListener combinedListener = (CombinedListener) this.L$1;
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Mutex coroutineMutex;
                    Throwable throwable;
                    unlockAndReturn: {
                        List list;
                        clearList: {
                            int lockFlag;
                            sendBatch: {
                                lockMutex: {
                                    kotlin.jvm.internal.Ref.ObjectRef jobRef;
                                    if (state != 0) {
                                        if (state != 1) {
                                            if (state != 2) {
                                                if (state != 3) {
                                                    // Any label other than 0 to 3 is treated as resuming
                                                    // after the send at label 4, with the mutex held, so
                                                    // a failure there unlocks before rethrowing.
                                                    coroutineMutex = (Mutex) this.L$5;
                                                    list = (List) this.L$2;
                                                    try {
                                                        ResultUnwrapper2.throwIfFailed(obj);
                                                        break clearList;
                                                    } catch (Throwable caught) {
                                                        throwable = caught;
                                                        coroutineMutex.unlock(null);
                                                        throw throwable;
                                                    }
                                                }
                                                lockFlag = this.I$0;
                                                coroutineMutex = (Mutex) this.L$5;
                                                list = (List) this.L$2;
                                                ResultUnwrapper2.throwIfFailed(obj);
                                                break sendBatch;
                                            }
                                            // Resuming after the join: check its result and move
                                            // on to taking the lock.
                                            coroutineMutex = (Mutex) this.L$3;
                                            list = (List) this.L$2;
                                            ResultUnwrapper2.throwIfFailed(obj);
                                            break lockMutex;
                                        }
                                        // Resuming after the source flow finished: reload the job
                                        // holder to see whether a job is still pending.
                                        jobRef = (kotlin.jvm.internal.Ref.ObjectRef) this.L$4;
                                        coroutineMutex = (Mutex) this.L$3;
                                        list = (List) this.L$2;
                                        ResultUnwrapper2.throwIfFailed(obj);
                                    } else {
                                        ResultUnwrapper2.throwIfFailed(obj);
                                        // The list, mutex and job holder are created once per run
                                        // and handed to the collector, so it and the final flush
                                        // below work on the same list under the same mutex.
                                        list = CollectionFactory.newArrayList();
                                        coroutineMutex = new ControllerHelper();
                                        jobRef = DrawableFactory.newObjectRef();
                                        FlowCollector4 flowCollector42 = (FlowCollector4) this.L$0;
                                        long l = this.J$0;
                                        // The collector gets the list, the job holder, the
                                        // listener, the mutex and the millisecond value from J$0,
                                        // the same list, listener, mutex and time that variant 0's
                                        // constructor accepts, plus the holder.
                                        BatchingThreadDeltaQueue$Companion$timeChunked$1$1 chunkCollector = new BatchingThreadDeltaQueue$Companion$timeChunked$1$1(list,
                                                jobRef, combinedListener, coroutineMutex, l);
                                        this.L$1 = combinedListener;
                                        this.L$2 = list;
                                        this.L$3 = coroutineMutex;
                                        this.L$4 = jobRef;
                                        this.label = 1;
                                        // collect returns only when the source flow completes or
                                        // fails; until then the items go to the collector, and if
                                        // it suspends this run resumes at label 1.
                                        if (flowCollector42.collect(chunkCollector, this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                    }
                                    // wait for a pending flush before the final one
                                    Job job = (Job) jobRef.element;
                                    // When the holder is empty no join is needed and the run goes
                                    // straight to the lock.
                                    if (job != null) {
                                        this.L$1 = combinedListener;
                                        this.L$2 = list;
                                        this.L$3 = coroutineMutex;
                                        this.L$4 = null;
                                        this.label = 2;
                                        if (job.join(this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                    }
                                }
                                // Slots no longer needed are cleared, and the mutex moves to L$5,
                                // where the label 3 and label 4 branches read it.
                                this.L$1 = combinedListener;
                                this.L$2 = list;
                                this.L$3 = null;
                                this.L$4 = null;
                                this.L$5 = coroutineMutex;
                                this.I$0 = 0;
                                this.label = 3;
                                // A suspended lock breaks out of the switch instead of returning,
                                // and the method then returns COROUTINE_SUSPENDED from its last
                                // line; the run resumes with label 3.
                                if (coroutineMutex.lock(null, this) == coroutineSingletons) {
                                    break;
                                }
                                lockFlag = 0;
                            }
                            try {
                                // With the lock held, the final flush follows variant 0: nothing
                                // is sent for an empty list, otherwise ListUtils.copyOf(list) goes
                                // to the listener and the list is cleared after the send; any
                                // failure unlocks first.
                                if (list.isEmpty()) {
                                    break unlockAndReturn;
                                }
                                List copy = ListUtils.copyOf(list);
                                this.L$1 = null;
                                this.L$2 = list;
                                this.L$3 = null;
                                this.L$4 = null;
                                this.L$5 = coroutineMutex;
                                this.I$0 = lockFlag;
                                this.I$1 = 0;
                                this.label = 4;
                                // Label 4 resumes into the clear below once the listener's send
                                // finishes.
                                if (combinedListener.send(copy, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Throwable caught) {
                                throwable = caught;
                                coroutineMutex.unlock(null);
                                throw throwable;
                            }
                        }
                        try {
                            list.clear();
                        } catch (Throwable caught) {
                            throwable = caught;
                            coroutineMutex.unlock(null);
                            throw throwable;
                        }
                    }
                    Unit unit;
                    try {
                        unit = Unit.INSTANCE;
                    } catch (Throwable caught) {
                        throwable = caught;
                        coroutineMutex.unlock(null);
                        throw throwable;
                    }
                    // Normal exit for variant 1, releasing the lock taken at label 3.
                    coroutineMutex.unlock(null);
                    return unit;
                }
                default -> {
                    // Variant 2: L$0 holds the emitter from create. Label 0 starts, 1 resumes
                    // after the empty emit for a rejected key, 2 after the fetch flow is collected
                    // and 3 after the empty emit that follows a fetch error.
                    FlowEmitter2 flowEmitter2 = (FlowEmitter2) this.L$0;
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    // cancelledFlag becomes 1 only when the fetch is cancelled, which suppresses
                    // the callback; success starts true and is turned false only on the path that
                    // follows a logged fetch error.
                    int cancelledFlag = 0;
                    boolean success = true;
                    done: {
                        Throwable callbackError;
                        callbackFailed: {
                            long elapsedMillis;
                            Function1 callback;
                            int memeCount;
                            StateBlob stateBlob;
                            reportResult: {
                                long startTime;
                                kotlin.jvm.internal.Ref.ObjectRef accumulated;
                                collected: {
                                    Throwable failure;
                                    rethrowFailure: {
                                        int successFlag;
                                        afterFailure: {
                                            CancellationException cancellation;
                                            cancelled: {
                                                afterFetchError: {
                                                    handlerFailed: {
                                                        FlagRef hasEmittedEmpty;
                                                        Object timeoutJob;
                                                        Throwable fetchError;
                                                        if (state != 0) {
                                                            if (state == 1) {
                                                                ResultUnwrapper2.throwIfFailed(obj);
                                                                break done;
                                                            }
                                                            if (state != 2) {
                                                                // Resuming after the empty emit that followed a
                                                                // fetch error: a further failure goes to the path
                                                                // that commits, reports and rethrows.
                                                                if (state == 3) {
                                                                    cancelledFlag = this.I$1;
                                                                    successFlag = this.I$0;
                                                                    startTime = this.J$0;
                                                                    accumulated = (kotlin.jvm.internal.Ref.ObjectRef) this.L$2;
                                                                    try {
                                                                        ResultUnwrapper2.throwIfFailed(obj);
                                                                        break afterFetchError;
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break handlerFailed;
                                                                    }
                                                                }
                                                                // Any other label is invalid, and its exception is
                                                                // thrown without committing or reporting anything.
                                                                failure = CoroutineUtils.newIllegalStateException();
                                                                break rethrowFailure;
                                                            }
                                                            // Resuming after collection: a normal result leads
                                                            // to the success report, a CancellationException
                                                            // takes the cancelled path, and any other failure is
                                                            // logged like a fetch error.
                                                            cancelledFlag = this.I$1;
                                                            successFlag = this.I$0;
                                                            startTime = this.J$0;
                                                            hasEmittedEmpty = (FlagRef) this.L$3;
                                                            accumulated = (kotlin.jvm.internal.Ref.ObjectRef) this.L$2;
                                                            timeoutJob = this.L$1;
                                                            try {
                                                                ResultUnwrapper2.throwIfFailed(obj);
                                                                break collected;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            } catch (Throwable caught) {
                                                                fetchError = caught;
                                                            }
                                                        } else {
                                                            ResultUnwrapper2.throwIfFailed(obj);
                                                            String queryKey = ((RecentItemsSupplier) this.L$5).queryKey;
                                                            // A query key of "-1" or an empty key aborts the
                                                            // fetch: a warning is logged and an empty list is
                                                            // emitted so collectors still receive a value; no
                                                            // callback runs and nothing is committed.
                                                            if ("-1".equals(queryKey) || StringUtils.isEmpty(queryKey)) {
                                                                Logger4.warn("MemeSupplier",
                                                                        StringUtils2.concatThreeStrings("Invalid threadFbId: ",
                                                                        ((RecentItemsSupplier) this.L$5).queryKey, ", skipping meme fetch"));
                                                                EmptyList emptyList = EmptyList.INSTANCE;
                                                                this.L$0 = null;
                                                                this.label = 1;
                                                                // A suspended emit breaks to the method's final
                                                                // return of COROUTINE_SUSPENDED and resumes at label
                                                                // 1; otherwise the run ends at once.
                                                                if (flowEmitter2.emit(emptyList, this) == coroutineSingletons) {
                                                                    break;
                                                                }
                                                                break done;
                                                            }
                                                            // The start time is taken before collection so
                                                            // elapsedMillis covers the whole fetch; accumulated
                                                            // starts as the empty list, so it holds a list even
                                                            // if the collector never stores one.
                                                            startTime = SystemClock.elapsedRealtime();
                                                            timeoutJob = DrawableFactory.newObjectRef();
                                                            accumulated = DrawableFactory.newObjectRef();
                                                            EmptyList emptyList = EmptyList.INSTANCE;
                                                            accumulated.element = emptyList;
                                                            // The flag starts clear and is shared with the
                                                            // collector; the error path reads it to decide
                                                            // whether to emit an empty list.
                                                            hasEmittedEmpty = new FlagRef(0);
                                                            successFlag = 0;
                                                            try {
                                                                RecentItemsSupplier recentItemsSupplier2 = (RecentItemsSupplier) this.L$5;
                                                                Preconditions2.checkNotNull(emptyList);
                                                                // The fetch flow is built from the supplier with the
                                                                // empty list as its starting value; the collector
                                                                // shares the flag and both holders with this run,
                                                                // which reads accumulated and the flag after
                                                                // collection ends.
                                                                MultiStepContinuation2 initialState = new MultiStepContinuation2(recentItemsSupplier2, null, emptyList, null);
                                                                DataFlow builtFlow = new MultiStepFlow(initialState);
                                                                Object recentItemsSupplier = this.L$5;
                                                                ThreadStateCollector collector = new ThreadStateCollector(5, hasEmittedEmpty, recentItemsSupplier, accumulated, timeoutJob, flowEmitter2);
                                                                this.L$0 = flowEmitter2;
                                                                this.L$1 = timeoutJob;
                                                                this.L$2 = accumulated;
                                                                this.L$3 = hasEmittedEmpty;
                                                                this.J$0 = startTime;
                                                                this.I$0 = 0;
                                                                this.I$1 = 0;
                                                                this.label = 2;
                                                                // Before collecting, the shared values and the start
                                                                // time are saved so the label 2 and label 3 branches
                                                                // can reload them.
                                                                if (builtFlow.collect(collector, this) == coroutineSingletons) {
                                                                    return coroutineSingletons;
                                                                }
                                                                break collected;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            } catch (Throwable caught) {
                                                                // Any other exception from building or collecting
                                                                // the flow becomes fetchError, handled below with
                                                                // the success flag at 0.
                                                                fetchError = caught;
                                                                successFlag = 0;
                                                            }
                                                        }
                                                        // Error path: the failure is logged, then an empty
                                                        // list is emitted unless the shared flag is already
                                                        // set; if that emit suspends, the run resumes at
                                                        // label 3.
                                                        try {
                                                            Logger4.error("MemeSupplier", "Failed to fetch memes", fetchError);
                                                            if (!hasEmittedEmpty.element) {
                                                                EmptyList emptyList = EmptyList.INSTANCE;
                                                                this.L$0 = null;
                                                                this.L$1 = timeoutJob;
                                                                this.L$2 = accumulated;
                                                                this.L$3 = null;
                                                                this.L$4 = null;
                                                                this.J$0 = startTime;
                                                                this.I$0 = successFlag;
                                                                this.I$1 = cancelledFlag;
                                                                this.label = 3;
                                                                if (flowEmitter2.emit(emptyList, this) == coroutineSingletons) {
                                                                    return coroutineSingletons;
                                                                }
                                                            }
                                                            // After logging and the optional emit, the run
                                                            // commits and reports like a finished fetch, but
                                                            // with success false.
                                                            break afterFetchError;
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                        }
                                                    }
                                                    break afterFailure;
                                                }
                                                // Items already accumulated are committed to the
                                                // supplier's recent list even after a fetch error; a
                                                // failure there is only logged, so it cannot stop
                                                // the report.
                                                if (!CollectionFactory.isNullOrEmpty(accumulated.element)) {
                                                    try {
                                                        ((RecentItemsSupplier) this.L$5).addRecent((List) accumulated.element);
                                                    } catch (Throwable t) {
                                                        Logger4.error("MemeSupplier", "commitToRecentTemplates failed", t);
                                                    }
                                                }
                                                // Example: started at 10000 ms and checked at 10350
                                                // ms gives elapsedMillis 350, reported with success
                                                // false because the success flag is still 0.
                                                if (cancelledFlag == 0) {
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    try {
                                                        elapsedMillis = elapsedRealtime - startTime;
                                                        callback = ((RecentItemsSupplier) this.L$5).callback;
                                                        if (callback != null) {
                                                            if (successFlag == 0) {
                                                                success = false;
                                                            }
                                                            memeCount = DrawableFactory.countOf(accumulated.element);
                                                            stateBlob = new StateBlob();
                                                            break reportResult;
                                                        }
                                                    } catch (Throwable t) {
                                                        callbackError = t;
                                                        break callbackFailed;
                                                    }
                                                }
                                                break done;
                                            }
                                            // a cancelled fetch reports no result
                                            cancelledFlag = 1;
                                            // Throwing and catching the cancellation turns it into
                                            // the failure that the shared path below commits
                                            // around and then rethrows.
                                            try {
                                                throw cancellation;
                                            } catch (Throwable t) {
                                                failure = t;
                                            }
                                        }
                                        // The commit runs for cancellations and failures alike,
                                        // before the failure is rethrown.
                                        if (!CollectionFactory.isNullOrEmpty(accumulated.element)) {
                                            try {
                                                ((RecentItemsSupplier) this.L$5).addRecent((List) accumulated.element);
                                            } catch (Throwable t) {
                                                Logger4.error("MemeSupplier", "commitToRecentTemplates failed", t);
                                            }
                                        }
                                        // Only a failure that was not a cancellation reaches the
                                        // callback; reporting never replaces the failure, which is
                                        // rethrown whether the callback is absent, throws or
                                        // returns.
                                        if (cancelledFlag == 0) {
                                            long elapsed = SystemClock.elapsedRealtime() - startTime;
                                            Function1 resultCallback;
                                            StateBlob result;
                                            Throwable t;
                                            try {
                                                resultCallback = ((RecentItemsSupplier) this.L$5).callback;
                                                if (resultCallback == null) {
                                                    break rethrowFailure;
                                                }
                                                // succeeded is false whenever the success flag is 0,
                                                // as it is on the paths that reach this block.
                                                boolean succeeded = successFlag == 0 ? false : success;
                                                int count = DrawableFactory.countOf(accumulated.element);
                                                result = new StateBlob();
                                                result.success = succeeded;
                                                result.count = count;
                                                result.elapsedMillis = elapsed;
                                            } catch (Throwable caught) {
                                                t = caught;
                                                Logger4.error("MemeSupplier", "onLoadResult callback failed", t);
                                                throw failure;
                                            }
                                            // The write to a volatile field comes after the result
                                            // fields are set; under the Java memory model those
                                            // earlier writes cannot be moved past it, so they are
                                            // in place before the callback runs.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            try {
                                                resultCallback.invoke(result);
                                            } catch (Throwable caught) {
                                                t = caught;
                                                Logger4.error("MemeSupplier", "onLoadResult callback failed", t);
                                                throw failure;
                                            }
                                            throw failure;
                                        }
                                    }
                                    // Every path into this point carries a failure: a rejected
                                    // label, a handler error, a cancellation or a failure already
                                    // reported.
                                    throw failure;
                                }
                                // Normal completion: the accumulated items are committed, a
                                // failure there is only logged, and a cancelled run skips the
                                // callback.
                                if (!CollectionFactory.isNullOrEmpty(accumulated.element)) {
                                    try {
                                        ((RecentItemsSupplier) this.L$5).addRecent((List) accumulated.element);
                                    } catch (Throwable t) {
                                        Logger4.error("MemeSupplier", "commitToRecentTemplates failed", t);
                                    }
                                }
                                if (cancelledFlag != 0) {
                                    break done;
                                }
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                try {
                                    elapsedMillis = elapsedRealtime - startTime;
                                    callback = ((RecentItemsSupplier) this.L$5).callback;
                                    // Without a callback the run simply ends; with one, it gets
                                    // success true, the count of accumulated items and the elapsed
                                    // time.
                                    if (callback == null) {
                                        break done;
                                    }
                                    memeCount = DrawableFactory.countOf(accumulated.element);
                                    stateBlob = new StateBlob();
                                } catch (Throwable t) {
                                    callbackError = t;
                                    break callbackFailed;
                                }
                            }
                            try {
                                // Shared by the normal path and the path after a logged fetch
                                // error; success is true on the first and false on the second.
                                stateBlob.success = success;
                                stateBlob.count = memeCount;
                                stateBlob.elapsedMillis = elapsedMillis;
                            } catch (Throwable t) {
                                callbackError = t;
                                break callbackFailed;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                // A throwing callback does not fail the run: the error is logged
                                // below and Unit is returned.
                                callback.invoke(stateBlob);
                                break done;
                            } catch (Throwable t) {
                                callbackError = t;
                            }
                        }
                        Logger4.error("MemeSupplier", "onLoadResult callback failed", callbackError);
                    }
                    // Variant 2 completes with Unit here unless a failure was rethrown above.
                    return Unit.INSTANCE;
                }
            }
            // Reached only when a step breaks out of the switch after its callee suspended, so
            // this returns COROUTINE_SUSPENDED.
            return coroutineSingletons;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged; sneakyThrow never returns, so the
            // throw here only satisfies Java's rule that the method must end in a return or a
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
