/*
 * Resumes one of eight suspend calls, with callType, fixed at construction, naming which. Each
 * branch records the resumed value in result, marks label as resumed with its top bit, and calls
 * the target on receiver again with this continuation. It returns whatever comes back, suspension
 * marker included. Cases 1 to 3 share the MetaAiFolderGraphQLRepository receiver type, but each
 * calls a different method.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepository;
import com.facebook.messaging.friending.immersiveprofile.viewmodel.ImmersiveProfileViewModel;
import com.facebook.messaging.montage.audience.data.MontageHideFromAudience;
import com.facebook.messaging.montage.composer.util.MontageMediaResourceHelper;
import com.facebook.messaging.mutators.DeleteThreadsHelper;

public final class SuspendCallContinuationC extends ContinuationImpl {
    public int label;
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object savedValue4;
    /**
     * Five object slots that nothing in this class touches; they stay open to the functions handed
     * this continuation.
     */
    public Object savedValue5;
    public Object result;
    public final int callType;
    /**
     * Cast in each branch to the type its callType expects; a receiver of another type makes the
     * cast throw ClassCastException on resume.
     */
    public final Object receiver;

    public SuspendCallContinuationC(Object obj, Continuation completion, int i) {
        super(completion);
        this.callType = i;
        this.receiver = obj;
    }

    // Stores the resumed result and flags the continuation as resumed.
    public static void setResult(Object obj, SuspendCallContinuationC suspendCallContinuationC) {
        suspendCallContinuationC.result = obj;
        // For example, a label of 1 becomes 0x80000001.
        suspendCallContinuationC.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Values 0 to 6 select their own case; 7 and every value outside that range take the
        // default, deleteThreads.
        switch (this.callType) {
            case 0:
                setResult(obj, this);
                return ((MobiClawE2EESearchRunner) this.receiver).runSearch(null, this, null, null, null, null);
            case 1:
                setResult(obj, this);
                return MetaAiFolderGraphQLRepository.queryFolderThreads(null, (MetaAiFolderGraphQLRepository) this.receiver, null, this);
            case 2:
                setResult(obj, this);
                return ((MetaAiFolderGraphQLRepository) this.receiver).queryFolders(null, null, this);
            case 3:
                setResult(obj, this);
                return MetaAiFolderGraphQLRepository.mutateFolder((MetaAiFolderGraphQLRepository) this.receiver, null, null, this);
            case 4:
                setResult(obj, this);
                return ImmersiveProfileViewModel.runProfileUpdate(null, null, null, (ImmersiveProfileViewModel) this.receiver, null, null, this);
            case 5:
                setResult(obj, this);
                return ((MontageHideFromAudience) this.receiver).hideFromAudience(null, null, this);
            case 6:
                setResult(obj, this);
                return MontageMediaResourceHelper.prepareMediaResource(null, null, (MontageMediaResourceHelper) this.receiver, null, this);
            default:
                setResult(obj, this);
                return DeleteThreadsHelper.deleteThreads(null, (DeleteThreadsHelper) this.receiver, null, null, this);
        }
    }
}
