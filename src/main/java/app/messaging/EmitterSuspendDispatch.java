/*
 * Serves as the resumable continuation for several suspend calls at once: when Kotlin's coroutine
 * runtime resumes it, invokeSuspend records the incoming value, marks the resume with the sign bit
 * and re-enters the call chosen by caseIndex, passing itself as the continuation. The receiver
 * field names the object to re-enter on, except in case 17, where it carries the resumed value
 * instead. resetAndEmit prepares a fresh emit by clearing saved slots and starting resumePoint at
 * 1 before handing this object to a FlowEmitter2.
 */
package app.messaging;

import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;
import com.meta.hatch.ui.navigation.BottomSheetSceneStrategyKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* One continuation class shared by several suspend calls; caseIndex picks the call being resumed. */
public final class EmitterSuspendDispatch extends ContinuationImpl {
    /**
     * Set at construction and never changed; any value not matched in invokeSuspend falls to the
     * default branch, which casts receiver to FlowCollectorWrapper.
     */
    public final int caseIndex;
    public int savedIndex;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object result;
    public int resumePoint;
    public Object receiver;

    public EmitterSuspendDispatch(final Object receiver, final Continuation continuation, final int caseIndex) {
        super(continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public EmitterSuspendDispatch(final Continuation continuation) {
        super(continuation);
        this.caseIndex = 17;
    }

    /**
     * Nulls four of the five saved slots (savedFifth keeps its value) and zeroes savedIndex, then
     * sets resumePoint to 1, which also clears any sign bit left by an earlier resume, and returns
     * whatever flowEmitter.emit returns for this dispatch.
     */
    public static Object resetAndEmit(final Object o, final EmitterSuspendDispatch dispatch, final FlowEmitter2 flowEmitter) {
        dispatch.savedFirst = null;
        dispatch.savedSecond = null;
        dispatch.savedThird = null;
        dispatch.savedFourth = null;
        dispatch.savedIndex = 0;
        dispatch.resumePoint = 1;
        return flowEmitter.emit(o, dispatch);
    }

    /* The sign bit of the resume point marks the call as being resumed. */
    public static void storeResult(final Object result, final EmitterSuspendDispatch dispatch) {
        dispatch.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the low bits: a resumePoint of 1
        // becomes -2147483647, and applying it twice changes nothing further.
        dispatch.resumePoint |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.caseIndex) {
            case 4:
            case 14: {
                storeResult(o, this);
                return ((HatchEventDispatcher) this.receiver).emit(null, this);
            }
            case 7: {
                storeResult(o, this);
                return ((ValueCollector) this.receiver).emit(null, this);
            }
            case 11: {
                storeResult(o, this);
                return ((PollEmitter) this.receiver).emit(null, this);
            }
            case 13: {
                storeResult(o, this);
                return HatchFileViewerViewModel.loadViewer((HatchFileViewerViewModel) this.receiver, null, this);
            }
            case 15: {
                storeResult(o, this);
                return HatchIdeaImageLoader.loadIdeaImage(null, (HatchIdeaImageLoader) this.receiver, null, this);
            }
            case 16: {
                storeResult(o, this);
                return ((ResultEmitter) this.receiver).emit(null, this);
            }
            case 17: {
                // Without a receiver, the receiver field holds the result.
                this.receiver = o;
                this.resumePoint |= Integer.MIN_VALUE;
                return BottomSheetSceneStrategyKt.runBottomSheetSuspending(null, null, this, null, null);
            }
            case 18: {
                storeResult(o, this);
                return ((SwitchingFlow) this.receiver).collect(null, this);
            }
            default: {
                storeResult(o, this);
                return ((FlowCollectorWrapper) this.receiver).emit(null, this);
            }
        }
    }
}
