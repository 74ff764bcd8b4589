/*
 * Resumes one of nine suspend calls picked by callType by storing the resumed value, flagging
 * label and calling the target again with this continuation. Case 6 differs: it is built by the
 * one-argument constructor and has no receiver, so the resumed value goes into receiver and result
 * is left alone. When its attachment-list query finishes, a non-null XmaRowReader is wrapped in a
 * new AttachmentListHolder, and a null one yields null. Suspension markers pass back to the caller
 * in every case.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.hatch.host.credentials.FbHatchTigonRequests;
import com.facebook.messaging.aibot.botpicker.ugcbot.voice.VoicePreviewPlayer;
import com.facebook.messaging.aibot.psi.util.PsiUtil;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepository;
import com.facebook.messengerorcacqljava.OrcaTempMessageAttachmentListQueryKt;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import redex.$StoreFenceHelper;

public final class SuspendCallContinuationD extends ContinuationImpl {
    public int label;
    /**
     * Int and object slots that this class never reads or writes.
     */
    public int savedInt1;
    public int savedInt2;
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object savedValue4;
    public Object savedValue5;
    public Object savedValue6;
    public Object result;
    public final int callType;
    /**
     * Not final, because case 6 reuses it to hold the resumed value.
     */
    public Object receiver;

    public SuspendCallContinuationD(Object obj, Continuation completion, int i) {
        super(completion);
        this.callType = i;
        this.receiver = obj;
    }

    public SuspendCallContinuationD(Continuation continuation) {
        super(continuation);
        // Fixes callType at 6, the one case that does not read receiver.
        this.callType = 6;
    }

    // Stores the resumed result and flags the continuation as resumed.
    public static void setResult(Object obj, SuspendCallContinuationD suspendCallContinuationD) {
        suspendCallContinuationD.result = obj;
        suspendCallContinuationD.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        switch (this.callType) {
            case 0:
                setResult(obj, this);
                return ((FbHatchTigonRequests) this.receiver).sendRequest(null, this);
            case 1:
                setResult(obj, this);
                return ((VoicePreviewPlayer) this.receiver).playPreview(null, null, this);
            case 2:
                setResult(obj, this);
                return PsiUtil.buildContextThreads(null, (PsiUtil) this.receiver, null, null, null, this, 0, 0);
            case 3:
                setResult(obj, this);
                return ((MetaAiFolderGraphQLRepository) this.receiver).mutateFolderThreads(null, null, this);
            case 4:
                setResult(obj, this);
                return ((FlowEmitter) this.receiver).emit(null, this);
            case 5:
                setResult(obj, this);
                return ((PetFetchCollector) this.receiver).emit(null, this);
            case 6:
                // This variant has no receiver, so the field holds the resumed result.
                this.receiver = obj;
                this.label |= Integer.MIN_VALUE;
                outcome = OrcaTempMessageAttachmentListQueryKt.queryAttachmentList(null, null, null, this, null, 0);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                // This is the value of a finished query; a null here falls through to the break,
                // and the method returns null.
                XmaRowReader xmaRowReader = (XmaRowReader) outcome;
                if (xmaRowReader != null) {
                    AttachmentListHolder attachmentListHolder = new AttachmentListHolder();
                    attachmentListHolder.rowReader = xmaRowReader;
                    // The volatile write keeps the rowReader store from being reordered past later
                    // stores, such as the one that publishes the holder.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return attachmentListHolder;
                }
                break;
            case 7:
                setResult(obj, this);
                return ((HatchFileActionRepository) this.receiver).performFileAction(null, null, this);
            default:
                setResult(obj, this);
                // Unlike the other branches, this one keeps the collect outcome and returns it
                // after the switch, whether or not it is a marker.
                outcome = ((FlowTransformer) this.receiver).collect(null, this);
                break;
        }
        return outcome;
    }
}
