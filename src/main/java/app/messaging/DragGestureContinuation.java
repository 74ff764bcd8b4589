/*
 * Drives two pointer-input coroutines from one class, chosen by caseIndex. Branch 0 awaits a first
 * pointer, then passes its downTime and pointerId with a SlopCallback to
 * DragGestureDetectorKt.A06, feeds the FloatRef value to pressScope and runs
 * DragGestureDetectorKt.A05. Any other caseIndex launches a job from pressScope and awaits
 * TapGestureDetectorKt.A03 on the Main pass. It then may launch handler, awaits A02 and launches a
 * follow-up that depends on whether A02 returned null. The four final fields are copied into every
 * new instance and cast differently per branch, while label, savedScope and savedRef carry locals
 * across suspensions.
 */
package app.messaging;

import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public int label;
    public Object savedScope;
    public Object savedRef;
    /**
     * A CoroutineScope2 for the launches in the tap branch; in branch 0 it is only handed to
     * consumeResult when the drag result does not test true.
     */
    public final Object scope;
    /**
     * In the tap branch, a Function3 compared against TapGestureDetectorKt.A00. In branch 0, the
     * value passed to consumeResult when the drag result tests true.
     */
    public final Object handler;
    /**
     * A Function1 attached to a GestureScopeHolder through LongPacked.attach. The tap branch
     * checks it for null, while branch 0 attaches it without a check.
     */
    public final Object onCancel;
    /**
     * A PressGestureScopeImpl and the source for the launched blocks in the tap branch; the
     * SuspendFunction2 that receives each drag in branch 0.
     */
    public final Object pressScope;

    /** caseIndex: 0 = drag gesture, otherwise tap gesture. */
    public DragGestureContinuation(Object pressScope, Object onCancel, Object handler,
                                   Object scope, Continuation completion, int caseIndex) {
        super(2, completion);
        this.scope = scope;
        this.handler = handler;
        this.onCancel = onCancel;
        this.pressScope = pressScope;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object a, b, c, d;
        int caseNum;
        // Both arms copy the same four fields. Only caseIndex is normalized, so any nonzero index
        // becomes 1, which still lands in the default branch.
        if (caseIndex != 0) {
            a = pressScope;
            b = onCancel;
            c = handler;
            d = scope;
            caseNum = 1;
        } else {
            a = pressScope;
            b = onCancel;
            c = handler;
            d = scope;
            caseNum = 0;
        }
        DragGestureContinuation copy = new DragGestureContinuation(a, b, c, d, completion, caseNum);
        copy.savedScope = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Gets the fresh copy from CoroutineUtils.createCoroutine and starts it with Unit, so this
        // instance is never advanced itself.
        DragGestureContinuation copy =
                (DragGestureContinuation) CoroutineUtils.createCoroutine(completion, value, this);
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (caseIndex) {
            default: {
                Job retryJob;
                // The labeled block lets a resume at label 2 skip past the second await straight
                // to the handling of its result.
                awaitRelease: {
                    PointerInputScopeHolder pointer;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.unwrap(result);
                            pointer = (PointerInputScopeHolder) savedScope;
                            CoroutineScope initCoroutineScope = (CoroutineScope) scope;
                            Function3 fakeRetryHandler = TapGestureDetectorKt.A00;
                            Integer start = LazyMode.defaultMode;
                            // The job is launched before the first await, and its handle is passed
                            // to every later TapGestureDetectorKt.A08 call in this branch.
                            ArchiveFetchCoroutine startBlock = ArchiveFetchCoroutine.create(pressScope, null, 12);
                            retryJob = CoroutineLauncher2.launch(
                                    start, Dispatchers.getDefault(), startBlock, initCoroutineScope);
                            // Pointer and job go into the two slots before suspending; the label 1
                            // resume reads them back from the same slots.
                            savedScope = pointer;
                            savedRef = retryJob;
                            label = 1;
                            result = TapGestureDetectorKt.A03(pointer, PointerEventPass.Main, this, true);
                            if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
                            break;
                        }
                        case 1: {
                            retryJob = (Job) savedRef;
                            pointer = UiHelpers2.castNonNull(savedScope, result);
                            break;
                        }
                        case 2: {
                            // At label 2 the job is in savedScope, not savedRef, because the slots
                            // were repacked before the second await.
                            retryJob = (Job) savedScope;
                            ResultUnwrapper2.unwrap(result);
                            break awaitRelease;
                        }
                        default:
                            // Any label other than 0, 1 or 2 is a corrupted state and throws.
                            throw CoroutineUtils.unexpectedState();
                    }
                    GestureScopeHolder gestureScopeHolder = (GestureScopeHolder) result;
                    gestureScopeHolder.release();
                    Function3 retry = (Function3) handler;
                    // Identity check: a handler equal to TapGestureDetectorKt.A00 skips the extra
                    // launch, and any other handler is wrapped in ScopedSuspendWork with the
                    // released holder.
                    if (retry != TapGestureDetectorKt.A00) {
                        CoroutineScope retryScope = (CoroutineScope) scope;
                        PressGestureScopeImpl target = (PressGestureScopeImpl) pressScope;
                        ScopedSuspendWork work = new ScopedSuspendWork(target, gestureScopeHolder, null, retry, 16);
                        TapGestureDetectorKt.A08(LazyMode.defaultMode, work, retryScope, retryJob);
                    }
                    // Only the job is still needed after A02, so it moves into savedScope and
                    // savedRef is cleared.
                    savedScope = retryJob;
                    savedRef = null;
                    label = 2;
                    result = TapGestureDetectorKt.A02(pointer, PointerEventPass.Main, this);
                    if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
                }
                GestureScopeHolder nextHolder = (GestureScopeHolder) result;
                // A null holder from A02 launches the block built with code 10. A non-null holder
                // is released first, then the block built with code 11 is launched and onCancel,
                // if present, is attached to the holder.
                if (nextHolder == null) {
                    CoroutineScope scopeRef1 = (CoroutineScope) scope;
                    ArchiveFetchCoroutine cancelBlock = ArchiveFetchCoroutine.create(pressScope, null, 10);
                    TapGestureDetectorKt.A08(LazyMode.defaultMode, cancelBlock, scopeRef1, retryJob);
                } else {
                    nextHolder.release();
                    CoroutineScope scopeRef7 = (CoroutineScope) scope;
                    ArchiveFetchCoroutine releaseBlock = ArchiveFetchCoroutine.create(pressScope, null, 11);
                    TapGestureDetectorKt.A08(LazyMode.defaultMode, releaseBlock, scopeRef7, retryJob);
                    Function1 cancelCb = (Function1) onCancel;
                    if (cancelCb != null) {
                        LongPacked.attach(nextHolder, cancelCb);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                PointerInputScopeHolder pointer;
                FloatRef clipParams;
                // Holds the latest callee value. It starts as result so that the resume paths see
                // the value delivered to them.
                Object tapResult = result;
                awaitSlop: {
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.unwrap(result);
                            pointer = (PointerInputScopeHolder) savedScope;
                            savedScope = pointer;
                            label = 1;
                            tapResult = GestureHelpers.awaitPointer(pointer, this);
                            if (tapResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
                            break;
                        }
                        case 1: {
                            pointer = UiHelpers2.castNonNull(savedScope, result);
                            break;
                        }
                        // Resume after A06: clipParams comes back from savedRef, and the labeled
                        // break skips the first-pointer handling.
                        case 2: {
                            clipParams = (FloatRef) savedRef;
                            pointer = UiHelpers2.castNonNull(savedScope, result);
                            break awaitSlop;
                        }
                        // Any label other than 0, 1 or 2 is taken as the resume after A05 at label
                        // 3. Here the result selects handler when it tests true and scope
                        // otherwise.
                        default: {
                            ResultUnwrapper2.unwrap(result);
                            ResultWrapper.consume(
                                    CollectionFactory.isTrue(result) ? handler : scope);
                            return Unit.INSTANCE;
                        }
                    }
                    GestureScopeHolder gestureScopeHolder = (GestureScopeHolder) tapResult;
                    // A fresh accumulator for each gesture; its element is what gets boxed and
                    // passed to pressScope below.
                    clipParams = new FloatRef();
                    long startOffset = gestureScopeHolder.downTime;
                    int pointerId = gestureScopeHolder.pointerId;
                    SlopCallback slopCallback = SlopCallback.create(clipParams, 0);
                    savedScope = pointer;
                    savedRef = clipParams;
                    label = 2;
                    tapResult = DragGestureDetectorKt.A06(pointer, this, slopCallback, pointerId, startOffset);
                    if (tapResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
                }
                GestureScopeHolder pointerHolder = (GestureScopeHolder) tapResult;
                // A null from A06 ends the gesture without calling pressScope or attaching
                // onCancel.
                if (pointerHolder == null) {
                    return Unit.INSTANCE;
                }
                LongPacked.attach(pointerHolder, (Function1) onCancel);
                SuspendFunction2 block = (SuspendFunction2) pressScope;
                float availableSize = clipParams.element;
                // The float is boxed to fit the Object parameter, and whatever invoke returns is
                // discarded.
                block.invoke(pointerHolder, LayoutHelpers.boxFloat(availableSize));
                GestureScopeHolder finalHolder = pointerHolder;
                long startOffset = finalHolder.downTime;
                PlacementBlock placementBlock =
                        PlacementBlock.create(block, 14);
                // Both slots are cleared because nothing after A05 reads them; the default label
                // arm handles the resume.
                savedScope = null;
                savedRef = null;
                label = 3;
                Object dragResult = DragGestureDetectorKt.A05(
                        pointer, this, placementBlock, startOffset);
                if (dragResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
                // Same handler-or-scope choice as the resume path, applied when A05 returns
                // without suspending.
                ResultWrapper.consume(
                        CollectionFactory.isTrue(dragResult) ? handler : scope);
                return Unit.INSTANCE;
            }
        }
    }
}
