/*
 * Runs one of four unrelated coroutine bodies inside a single suspend-lambda class, picked by
 * caseId, which each constructor fixes. The coroutine runtime calls invoke, which gets a fresh
 * instance carrying the captured values plus the lambda argument and then runs invokeSuspend.
 * invokeSuspend dispatches first on caseId and then on stateLabel, which marks the suspension
 * point so that a resumed call skips work already done. The generic fields hold captured values
 * and locals across suspensions, and what each holds depends on caseId. Case 0 collects a
 * transcription flow, case 1 resolves a clip into a shared ref, case 2 loads a page bitmap and
 * recycles it on exit, and the default case reacts to a sheet's expand state.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Arity 2 is passed to super in every constructor, matching Function2: the lambda argument and the
 * Continuation.
 */
public final class HatchSessionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts at 0 for every new instance. Each body sets it just before a suspending call so the
     * next invokeSuspend resumes after that call. Cases 0 and 1 treat any label other than 0 or 1
     * as unreachable. Case 2 and the default case treat any other label as resumption after their
     * second suspension point.
     */
    public int stateLabel;
    // Selects which of the merged suspend lambdas this instance runs.
    public final int caseId;
    /**
     * Case 0 keeps the request here and case 1 the session. Case 2 stores the loaded bitmap here
     * before delaying, so the resumed call can still recycle it.
     */
    public Object primary;
    /**
     * Case 0 keeps the component context here and case 2 the connector that is closed on normal
     * exit. The default case keeps the second MutableState. Case 1 stores the lambda argument
     * here, read as a possibly null clip key.
     */
    public Object secondary;
    /**
     * Final, so every copy made by create shares it. For case 0 it is the callback, for case 1 the
     * ObjectRef whose element is the returned result, and for case 2 and the default case a
     * MutableState.
     */
    public final Object holder;
    /**
     * For case 0 this is the lambda argument, read as a ThreadSink. For case 2 it is the
     * CoroutineContext the loader runs on, and for the default case the SheetConfig.
     */
    public Object input;
    /**
     * Case 2 keeps the document here. Case 1 keeps the target ref here across its one suspension.
     */
    public Object extra;
    /**
     * Case 2 keeps the page here. Case 1 also keeps the target ref here, and the default case
     * keeps the lambda argument here.
     */
    public Object third;
    /**
     * Case 2 uses this as the page index. The other cases reset it to 0 before suspending.
     */
    public int index;

    /**
     * Sets up case 2. The create copy for this case takes no lambda argument, so only these
     * captured values reach the body.
     */
    public HatchSessionTask(MutableState state, ConnectorStateHolder connector, PdfPageRef page, PdfDocumentHolder document, Continuation completion, CoroutineContext context, int index) {
        super(2, completion);
        this.caseId = 2;
        this.input = context;
        this.extra = document;
        this.third = page;
        this.index = index;
        this.holder = state;
        this.secondary = connector;
    }

    /**
     * Sets up the default case. create later puts the lambda argument in third.
     */
    public HatchSessionTask(MutableState state, MutableState otherState, SheetConfig sheet, Continuation completion) {
        super(2, completion);
        this.caseId = 3;
        this.input = sheet;
        this.holder = state;
        this.secondary = otherState;
    }

    /**
     * Sets up case 1. create later puts the lambda argument, the clip key, in secondary.
     */
    public HatchSessionTask(HatchSession session, Continuation completion, ObjectRef resultRef) {
        super(2, completion);
        this.caseId = 1;
        this.holder = resultRef;
        this.primary = session;
    }

    /**
     * Sets up case 0. create later puts the lambda argument in input, where the body reads it as
     * the sink.
     */
    public HatchSessionTask(ComponentContext3 componentContext, TranscriptionRequest request, TranscriptionCallback callback, Continuation completion) {
        super(2, completion);
        this.caseId = 0;
        this.primary = request;
        this.secondary = componentContext;
        this.holder = callback;
    }

    /**
     * Rebuilds this case's instance from its captured fields with the new completion. It then
     * stores the lambda argument in the slot the body reads: input for case 0, secondary for case
     * 1, third for the default case. Case 2 discards the argument.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 0: {
                TranscriptionRequest request = (TranscriptionRequest) this.primary;
                ComponentContext3 componentContext = (ComponentContext3) this.secondary;
                TranscriptionCallback callback = (TranscriptionCallback) this.holder;
                HatchSessionTask task = new HatchSessionTask(componentContext, request, callback, completion);
                task.input = value;
                return task;
            }
            case 1: {
                ObjectRef resultRef = (ObjectRef) this.holder;
                HatchSession session = (HatchSession) this.primary;
                HatchSessionTask task = new HatchSessionTask(session, completion, resultRef);
                task.secondary = value;
                return task;
            }
            case 2: {
                CoroutineContext context = (CoroutineContext) this.input;
                PdfDocumentHolder document = (PdfDocumentHolder) this.extra;
                PdfPageRef page = (PdfPageRef) this.third;
                int pageIndex = this.index;
                MutableState state = (MutableState) this.holder;
                ConnectorStateHolder connector = (ConnectorStateHolder) this.secondary;
                return new HatchSessionTask(state, connector, page, document, completion, context, pageIndex);
            }
            default: {
                SheetConfig sheet = (SheetConfig) this.input;
                MutableState state = (MutableState) this.holder;
                MutableState otherState = (MutableState) this.secondary;
                HatchSessionTask task = new HatchSessionTask(state, otherState, sheet, completion);
                task.third = value;
                return task;
            }
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The cast assumes the helper returns an instance of this class. The first run passes Unit
        // as the result because nothing is being resumed yet.
        return ((HatchSessionTask) CoroutineUtils.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each body ends by returning a value, returning COROUTINE_SUSPENDED to pause, breaking to
        // the shared Unit return, or throwing.
        try {
            CoroutineSingletons suspended;
            switch (this.caseId) {
                case 0: {
                    // Read before the label check. This is harmless because input is only cleared
                    // after the collector has already captured the sink.
                    ThreadSink sink = (ThreadSink) this.input;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.stateLabel;
                    // Label 1 means collectWith suspended earlier and has now finished. That path,
                    // like an immediate return from collectWith, ends at the shared-flow error
                    // below.
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineUtils.unreachableState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        TranscriptionRequest request = (TranscriptionRequest) this.primary;
                        StateFlow source = request.callback;
                        ComponentContext3 componentContext = (ComponentContext3) this.secondary;
                        TranscriptionCallback callback = (TranscriptionCallback) this.holder;
                        TranscriptionSuspendLambda collector = new TranscriptionSuspendLambda(componentContext, sink, request, callback, null);
                        // The flow is checked against a StringTable2 entry before collection
                        // starts.
                        Preconditions2.requireKey(source, StringTable2.lookupString(3));
                        // Nothing cleared here is read again after resuming, so the slots stop
                        // holding these references during collection.
                        this.input = null;
                        this.third = null;
                        this.extra = null;
                        this.index = 0;
                        this.stateLabel = 1;
                        if (Collectors2.collectWith(this, collector, source) == suspended) {
                            return suspended;
                        }
                    }
                    // Collection is not expected to finish normally. Reaching this line by either
                    // path throws.
                    throw ViewHelpers.createSharedFlowError();
                }
                case 1: {
                    // The clip key. A null key skips the media store entirely.
                    String s = (String) this.secondary;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.stateLabel;
                    Object resolved;
                    ObjectRef ref;
                    ObjectRef targetRef;
                    l2:
                    {
                        Exception error;
                        CancellationException cancellation;
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineUtils.unreachableState();
                            }
                            // Resuming at label 1 restores the ref that was saved in both extra
                            // and third before suspending.
                            ref = (ObjectRef) this.extra;
                            targetRef = (ObjectRef) this.third;
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                throw cancellation;
                            } catch (Exception caught) {
                                error = caught;
                                Logger4.logError("HatchSession", "Failed to resolve the agent's idle clip", error);
                                // The fallback writes the ref's own element back into itself,
                                // because targetRef is the holder ref. The previously stored value
                                // is kept and returned.
                                resolved = ((ObjectRef) this.holder).element;
                                targetRef.element = resolved;
                                return ((ObjectRef) this.holder).element;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            targetRef = (ObjectRef) this.holder;
                            // A null key stores null in the ref and returns null through the
                            // shared exit below.
                            if (s == null) {
                                resolved = null;
                                ref = targetRef;
                                break l2;
                            }
                            try {
                                HatchMediaStore store = ((HatchSession) this.primary).components.mediaStore;
                                this.secondary = null;
                                this.input = null;
                                // Both slots get the holder ref, so either one can restore it
                                // after resolveClip resumes.
                                this.third = targetRef;
                                this.extra = targetRef;
                                this.index = 0;
                                this.stateLabel = 1;
                                // If resolveClip completes without suspending, its value flows
                                // straight into the Uri cast below.
                                result = store.resolveClip(s, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                                ref = targetRef;
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                throw cancellation;
                            } catch (Exception caught) {
                                error = caught;
                                Logger4.logError("HatchSession", "Failed to resolve the agent's idle clip", error);
                                resolved = ((ObjectRef) this.holder).element;
                                targetRef.element = resolved;
                                return ((ObjectRef) this.holder).element;
                            }
                        }
                        try {
                            // A result that is not a Uri raises a ClassCastException. It is an
                            // Exception, so it takes the logging fallback and keeps the old
                            // element.
                            resolved = (Uri) result;
                        } catch (CancellationException caught) {
                            cancellation = caught;
                            throw cancellation;
                        } catch (Exception caught) {
                            error = caught;
                            Logger4.logError("HatchSession", "Failed to resolve the agent's idle clip", error);
                            resolved = ((ObjectRef) this.holder).element;
                            targetRef.element = resolved;
                            return ((ObjectRef) this.holder).element;
                        }
                    }
                    targetRef = ref;
                    // Example: key "k" resolves to Uri U. U is stored in the holder ref and U is
                    // returned, because targetRef and holder are the same ref.
                    targetRef.element = resolved;
                    return ((ObjectRef) this.holder).element;
                }
                case 2: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Bitmap bitmap;
                    int label = this.stateLabel;
                    Throwable failure;
                    l3:
                    {
                        l4:
                        {
                            CancellationException cancellation;
                            l5:
                            {
                                l6:
                                {
                                    l7:
                                    {
                                        l8:
                                        {
                                            Exception error;
                                            l9:
                                            {
                                                Exception loadError;
                                                // Label 0 launches the loader, label 1 receives the
                                                // bitmap, and any other label resumes after the
                                                // delay with the bitmap taken from primary.
                                                if (label != 0) {
                                                    if (label != 1) {
                                                        bitmap = (Bitmap) this.primary;
                                                        try {
                                                            try {
                                                                ResultUnwrapper2.throwOnFailure(result);
                                                                // After the delay, control skips to the throw below.
                                                                break l9;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break l6;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                // An Exception seen after the delay goes to normal
                                                                // cleanup: the connector is closed, the state helper
                                                                // gets null, the bitmap is recycled, and the call
                                                                // returns Unit.
                                                                break l8;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            // Any other Throwable goes to the failure exit,
                                                            // which recycles the bitmap and rethrows.
                                                            break l4;
                                                        }
                                                    }
                                                    try {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        bitmap = null;
                                                        // Cancellation while loading leaves bitmap null, so
                                                        // the failure exit only calls the state helper and
                                                        // rethrows.
                                                        break l5;
                                                    } catch (Exception caught) {
                                                        loadError = caught;
                                                        bitmap = null;
                                                        // A load that fails with an Exception is swallowed.
                                                        // Normal cleanup runs with no bitmap and the body
                                                        // returns Unit.
                                                        break l7;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        bitmap = null;
                                                        break l3;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    try {
                                                        CoroutineContext context = (CoroutineContext) this.input;
                                                        PdfDocumentHolder document = (PdfDocumentHolder) this.extra;
                                                        PdfPageRef page = (PdfPageRef) this.third;
                                                        int pageIndex = this.index;
                                                        // The loader captures the document, page and page
                                                        // index. Its result is cast to Bitmap on the next
                                                        // step.
                                                        ShoppingCartContinuation loader = new ShoppingCartContinuation(document, page, null, pageIndex, 6);
                                                        this.stateLabel = 1;
                                                        // Runs the loader on the captured context. Label 1
                                                        // marks that the bitmap will arrive through the
                                                        // resumed result.
                                                        result = CoroutineLauncher2.launchWith(this, context, loader);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        bitmap = null;
                                                        break l5;
                                                    } catch (Exception caught) {
                                                        loadError = caught;
                                                        bitmap = null;
                                                        break l7;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        bitmap = null;
                                                        break l3;
                                                    }
                                                }
                                                try {
                                                    bitmap = (Bitmap) result;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    bitmap = null;
                                                    break l5;
                                                } catch (Exception caught) {
                                                    loadError = caught;
                                                    bitmap = null;
                                                    break l7;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    bitmap = null;
                                                    break l3;
                                                }
                                                CoroutineSingletons delayResult;
                                                try {
                                                    try {
                                                        // The bitmap is passed with the holder state to
                                                        // MutableStates.A0W and then saved in primary,
                                                        // because only fields survive the delay's
                                                        // suspension.
                                                        MutableStates.A0W(this.holder, bitmap);
                                                        this.primary = bitmap;
                                                        this.stateLabel = 2;
                                                        // Label 2 is the last suspension point. Every exit
                                                        // after it recycles the bitmap read back from
                                                        // primary.
                                                        delayResult = DelayHelper.delay(this);
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break l5;
                                                    } catch (Exception caught) {
                                                        break l7;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break l4;
                                                }
                                                if (delayResult == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            try {
                                                try {
                                                    // The value built here is always thrown. An
                                                    // Exception goes to normal cleanup and a
                                                    // CancellationException goes to the failure exit.
                                                    throw LayoutHelpers.newZeroU3();
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break l6;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l4;
                                            }
                                        }
                                    }
                                    try {
                                        // Runs only on the non-throwing exits, before the state
                                        // helper is called with null and the bitmap is recycled.
                                        ConnectorStateHolder.closeConnector(this.secondary);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l4;
                                    }
                                    // The same helper is called with null before recycle. This
                                    // ordering is the same on both exits.
                                    MutableStates.A0W(this.holder, null);
                                    if (bitmap != null) {
                                        bitmap.recycle();
                                    }
                                    // Leaves the switch, so invokeSuspend returns Unit.
                                    break;
                                }
                            }
                            try {
                                // Rethrowing turns cancellation into the shared failure below, so
                                // it gets the same cleanup as any other Throwable.
                                throw cancellation;
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                    }
                    MutableStates.A0W(this.holder, null);
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    // Failures reach here after the state helper gets null and the bitmap is
                    // recycled. The connector is not closed on this path.
                    throw failure;
                }
                default: {
                    // The lambda argument, which create stored in third.
                    Object captured = this.third;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.stateLabel;
                    MutableState state;
                    Boolean value;
                    l10:
                    {
                        l11:
                        {
                            Throwable failure;
                            l12:
                            {
                                if (label != 0) {
                                    // Any label above 1 means the await on the sheet task has
                                    // finished. Success continues to the final state updates, and
                                    // a failure is rethrown through rethrowFailure.
                                    if (label != 1) {
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break l11;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break l12;
                                        }
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    // When MutableStates.A0Z returns true for the holder state,
                                    // the body returns Unit at once.
                                    if (MutableStates.A0Z((MutableState) this.holder)) {
                                        break;
                                    }
                                    Object config = this.input;
                                    HatchUiSuspendLambda waiter = new HatchUiSuspendLambda(config, null, 12);
                                    // Keeps the argument in third across the timed wait.
                                    this.third = captured;
                                    this.stateLabel = 1;
                                    // Waits at most 400 ms for the waiter lambda. A timeout yields
                                    // null instead of an exception.
                                    result = DelayHelper2.withTimeoutOrNull(this, waiter, 400L);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                // Example: the 400 ms elapse and result is null. The current
                                // expand state is read instead; if it is PartiallyExpanded, the
                                // holder state is set to true.
                                if (result == null) {
                                    result = ((SheetConfig) this.input).task.state.expandState.getValue();
                                }
                                // Expanded goes on to await the sheet's task. Any state other than
                                // Expanded or PartiallyExpanded returns Unit with no state change.
                                if (result != NavVisibility.Expanded) {
                                    if (result == NavVisibility.PartiallyExpanded) {
                                        state = (MutableState) this.holder;
                                        value = true;
                                        break l10;
                                    }
                                    break;
                                }
                                // Runs before the await, so the second state is updated even if
                                // the await later fails.
                                MutableStates.A0X(this.secondary, true);
                                SheetConfig sheet = (SheetConfig) this.input;
                                try {
                                    DeferredTask2 deferred = sheet.task;
                                    // These slots are not read after the await resumes, so they
                                    // are cleared before suspending.
                                    this.third = null;
                                    this.extra = null;
                                    this.primary = null;
                                    this.index = 0;
                                    this.stateLabel = 2;
                                    if (deferred.await(this) == suspended) {
                                        return suspended;
                                    }
                                    break l11;
                                } catch (Throwable caught) {
                                    // A failure from starting the await is handed to
                                    // rethrowFailure. The state updates after it are skipped as
                                    // long as that call throws.
                                    failure = caught;
                                }
                            }
                            ResultUnwrapper2.rethrowFailure(failure);
                        }
                        // Reached only after the await succeeds. The holder is passed to A0X and
                        // the second state is then set to false.
                        MutableStates.A0X(this.holder, true);
                        state = (MutableState) this.secondary;
                        value = false;
                    }
                    // Single write shared by both outcomes: true into the holder for
                    // PartiallyExpanded, false into the second state after the await.
                    state.setValue(value);
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Every Throwable from the bodies, checked or not, propagates unchanged through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
