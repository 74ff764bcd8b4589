/*
 * Resumes one of six suspended service calls, from model loading to attachment upload, through one
 * continuation frame whose kind is fixed at construction. storeResult records the resumed value,
 * flags the label and hands back the target. Each branch therefore casts that return value and
 * calls the chosen method on it, with this frame.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.camerarollprocessor.mlinferenceengine.moduleruntime.executorchmoduleprovider.ExecuTorchModuleRuntimeProvider;
import com.facebook.messaging.encryptedbackups.autorestore.AutoRestoreHelper;
import com.facebook.messaging.friending.friendlist.repository.FriendListRepository;
import com.facebook.messaging.reverb.payment.plugin.ACTPaymentStatusUpdateHandlingPluginPostmailbox;
import com.meta.casper.Casper;
import com.meta.hatch.ui.chat.client.HatchAttachmentUpload;
import kotlin.coroutines.Continuation;

public final class MultiServiceContinuation extends ContinuationImpl {
    public final Object target;
    public final int kind;
    /**
     * Seven spill slots that carry the re-entered method's locals across suspensions; nothing here
     * reads or clears them.
     */
    public Object local0;
    public Object local1;
    public Object local2;
    public Object local3;
    public Object result;
    public Object local4;
    public Object local5;
    public Object local6;
    public int label;

    /** Stores the resumed result, flags the label and returns the call target. */
    public static Object storeResult(Object object, MultiServiceContinuation multiServiceContinuation) {
        multiServiceContinuation.result = object;
        multiServiceContinuation.label |= Integer.MIN_VALUE;
        return multiServiceContinuation.target;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Each branch calls storeResult before its cast, so result and label are already updated
        // even when the cast throws ClassCastException.
        switch (this.kind) {
            // Kinds other than 0 to 4, such as 5 or -1, take this upload branch.
            default: {
                return ((HatchAttachmentUpload)MultiServiceContinuation.storeResult((Object)object, this)).upload(null, this);
            }
            case 4: {
                return Casper.createExample((Casper)MultiServiceContinuation.storeResult((Object)object, this), null, null, this);
            }
            case 3: {
                return ((ACTPaymentStatusUpdateHandlingPluginPostmailbox)MultiServiceContinuation.storeResult((Object)object, this)).backfillCacheFromMDCore(null, this);
            }
            case 2: {
                return FriendListRepository.fetchFriendList(null, (FriendListRepository)MultiServiceContinuation.storeResult((Object)object, this), null, null, null, this);
            }
            case 1: {
                return ((AutoRestoreHelper)MultiServiceContinuation.storeResult((Object)object, this)).runAutoRestore(null, null, null, this);
            }
            // Kind 0 has no body and falls through to the module load after the switch.
            case 0: 
        }
        return ((ExecuTorchModuleRuntimeProvider)MultiServiceContinuation.storeResult((Object)object, this)).loadModule(null, null, null, this, null);
    }

    /**
     * Target and kind are both final, so a given frame always resumes the same receiver and
     * method.
     */
    public MultiServiceContinuation(Object object, Continuation continuation, int n) {
        super(continuation);
        this.kind = n;
        this.target = object;
    }
}
