/*
 * Resumes one of eight suspend calls, the one chosen by callType when the continuation is built.
 * ContinuationImpl hands the resumed value to invokeSuspend. Each branch stores that value in
 * result, sets the top bit of label, and calls the same target again on receiver with this object
 * as its continuation. Whatever the target returns, CoroutineSingletons.COROUTINE_SUSPENDED
 * included, goes back to the caller unchanged.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.channels.pause.msys.repo.ChannelPauseRepository;
import com.facebook.messaging.encryptedbackups.virtualdevice.EncryptedBackupsVirtualDeviceTypesRepository;
import com.facebook.messaging.friending.immersiveprofile.viewmodel.ImmersiveProfileViewModel;
import com.facebook.messaging.livelocation.plugins.core.xmactahandler.LocationSharingCtaHandler;
import com.facebook.messaging.photobucket.share.ShareMomentLinkViewModel;
import com.facebook.messaging.photobucket.share.ShareMomentViewModel;
import com.facebook.xapp.messaging.composer.broadcast.sdk.sender.viewonce.repo.remote.UpdateEphemeralMediaStateRemoteDataSource;

public final class SuspendCallContinuationA extends ContinuationImpl {
    /**
     * State number of the call in progress; setResult sets its top bit on each resume and leaves
     * the low bits as they were.
     */
    public int label;
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object result;
    /**
     * Picks the branch in invokeSuspend; values 0 to 6 have their own case, and any other value,
     * such as 7 or -1, takes the default branch.
     */
    public final int callType;
    public final Object receiver;

    public SuspendCallContinuationA(Object obj, Continuation completion, int i) {
        super(completion);
        this.callType = i;
        this.receiver = obj;
    }

    // Stores the resumed result and flags the continuation as resumed.
    public static void setResult(Object obj, SuspendCallContinuationA suspendCallContinuationA) {
        suspendCallContinuationA.result = obj;
        // OR-ing in Integer.MIN_VALUE touches only the sign bit, so a label of 2 becomes
        // 0x80000002 and the state number stays in the low bits.
        suspendCallContinuationA.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only receiver and this continuation carry data into each call; every other argument is
        // null.
        switch (this.callType) {
            case 0:
                setResult(obj, this);
                return ((SuspendingWorker) this.receiver).perform(null, this);
            case 1:
                setResult(obj, this);
                return ChannelPauseRepository.updatePauseState((ChannelPauseRepository) this.receiver, null, null, null, this);
            case 2:
                setResult(obj, this);
                return ((EncryptedBackupsVirtualDeviceTypesRepository) this.receiver).fetchVirtualDeviceTypes(null, this);
            case 3:
                setResult(obj, this);
                return ImmersiveProfileViewModel.runProfileAction(null, (ImmersiveProfileViewModel) this.receiver, null, this);
            case 4:
                setResult(obj, this);
                return LocationSharingCtaHandler.buildMapCardBundle(null, null, (LocationSharingCtaHandler) this.receiver, this);
            case 5:
                setResult(obj, this);
                return ShareMomentLinkViewModel.createShareLink((ShareMomentLinkViewModel) this.receiver, this);
            case 6:
                setResult(obj, this);
                return ShareMomentViewModel.shareMoment((ShareMomentViewModel) this.receiver, null, this);
            default:
                setResult(obj, this);
                return ((UpdateEphemeralMediaStateRemoteDataSource) this.receiver).updateEphemeralMediaState(null, null, this);
        }
    }
}
