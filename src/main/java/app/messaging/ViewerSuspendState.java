/*
 * Resumes one of five suspend calls from a single continuation class, the one named by typeTag:
 * buffering interception, recap launch, attachment filtering, viewer loading or a file action.
 * Every branch goes through storeResultTakeReceiver, which saves the incoming value, sets the high
 * bit of label and hands back the receiver. That receiver is cast and called again with this
 * object as continuation.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.distribgw.experimental.kotlin.client.impl.interceptor.BufferingInterceptor;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import kotlin.coroutines.Continuation;

/**
 * receiver is final, so every tag stores its resumed value in result. Tag 4 or higher resumes
 * applyAction.
 */
public final class ViewerSuspendState extends ContinuationImpl {
    public final Object receiver;
    public Object result;
    // Selects which suspend call this continuation belongs to.
    public final int typeTag;
    /**
     * Integer slots that invokeSuspend never reads or writes.
     */
    public int saveInt0;
    public int saveInt1;
    // Label of the suspended call; the sign bit marks a resumption.
    public int label;
    /**
     * Reference slots that invokeSuspend never reads; they stay with the object between
     * suspensions.
     */
    public Object saveRef0;
    public Object saveRef1;
    public Object saveRef2;
    public Object saveRef3;
    public Object saveRef4;

    public ViewerSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.typeTag = i;
        this.receiver = obj;
    }

    /**
     * For label 2, OR-ing in Integer.MIN_VALUE gives 0x80000002, which keeps 2 in the low bits.
     */
    public static Object storeResultTakeReceiver(Object obj, ViewerSuspendState state) {
        state.result = obj;
        state.label |= Integer.MIN_VALUE;
        return state.receiver;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.typeTag) {
            case 0:
                return ((BufferingInterceptor) storeResultTakeReceiver(obj, this)).intercept(null, this);
            case 1:
                return ((MsgrQuicksnapRecapPreviewViewModel) storeResultTakeReceiver(obj, this)).launchRecap(this, null, null);
            case 2:
                return HatchChatViewModel.filterAttachments((HatchChatViewModel) storeResultTakeReceiver(obj, this), null, this);
            case 3:
                return HatchFileViewerViewModel.loadViewer(null, (HatchFileViewerViewModel) storeResultTakeReceiver(obj, this), this);
            // Negative tags land here as well, not only 4 and higher.
            default:
                return ((HatchFileActionRepository) storeResultTakeReceiver(obj, this)).applyAction(null, null, null, this);
        }
    }
}
