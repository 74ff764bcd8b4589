/*
 * Resumes one of twenty-six suspend calls, with callType choosing which. Most branches record the
 * resumed value in result, set the top bit of label, and call their target on receiver again with
 * this continuation. Cases 11 and 16 have no receiver and keep the resumed value in receiver
 * instead. Cases 12, 13 and 17 wrap a finished answer with ResultWrapper.wrap but return a
 * suspension marker unchanged. setInitialResult and resetState write label and the two slots
 * directly, outside invokeSuspend.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner$MsysBackend;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepository;
import com.facebook.messaging.aibot.threading.mostrecent.MetaAIMostRecentThreadProvider;
import com.facebook.messaging.data.viewdata.threadsettings.groupmembers.GroupMembersViewData;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.HomebaseNuxLauncher;
import com.facebook.messaging.homebase.plugins.threadsettings.sharingdata.HomebaseThreadSettingsSharingDataImplementationKt;
import com.facebook.messaging.homebase.repository.HomebaseE2eeMediaUploader;
import com.facebook.messaging.msplit.plugins.conversationstarters.viewbinders.itemviewbinder.MSplitConversationStartersThreadItemViewBinderImplementation;
import com.facebook.messaging.photobucket.share.ShareMomentViewModel;
import com.facebook.messaging.photobucket.share.ShareMomentViewModelKt;
import com.facebook.messaging.photobucket.upload.PhotoBucketPhotoUploader;
import com.facebook.messaging.publicchats.join.repo.remote.JoinPublicBroadcastChatAndFollowCreatorRemoteDataSource;
import com.facebook.messaging.threadsettings2.data.membershiprequests.impl.ExperimentalATMMembershipRequestsRepository;
import com.facebook.orca.notify.mute.MuteNotificationHelper;
import com.facebook.presence.note.graphql.customaudience.GraphQLNotesCustomAudienceFetcher;
import com.facebook.presence.note.graphql.repository.GraphQLNotesCustomAudienceRepository;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;
import com.facebook.userprefs.msys.repo.UserPrefsStringRepository;

public final class SuspendCallContinuationF extends ContinuationImpl {
    /**
     * State number; setResult adds the sign bit, whereas setInitialResult sets it to 1 and
     * resetState sets it to the given value, both without that bit.
     */
    public int label;
    /**
     * Two object slots; setInitialResult fills the first and clears the second, resetState clears
     * both, and invokeSuspend uses neither.
     */
    public Object savedValue1;
    public Object savedValue2;
    public Object result;
    /**
     * Branch selector, set by either constructor; values 0 to 24 have their own case, and any
     * other value, such as 25, reaches setPreference.
     */
    public final int callType;
    /**
     * Not final, because cases 11 and 16 overwrite it with the resumed value.
     */
    public Object receiver;

    public SuspendCallContinuationF(Object obj, Continuation completion, int i) {
        super(completion);
        this.callType = i;
        this.receiver = obj;
    }

    /**
     * Receiver stays null with this constructor; cases 11 and 16 fill it themselves on resume.
     */
    public SuspendCallContinuationF(int i, Continuation continuation) {
        super(continuation);
        this.callType = i;
    }

    /**
     * Starts state 1 with obj as the first saved value and an empty second slot. Label is assigned
     * outright, so no resume bit survives; for example, a label of 0x80000003 becomes 1.
     */
    public static void setInitialResult(Object obj, SuspendCallContinuationF suspendCallContinuationF) {
        suspendCallContinuationF.savedValue1 = obj;
        suspendCallContinuationF.savedValue2 = null;
        suspendCallContinuationF.label = 1;
    }

    // Stores the resumed result and flags the continuation as resumed.
    public static void setResult(Object obj, SuspendCallContinuationF suspendCallContinuationF) {
        suspendCallContinuationF.result = obj;
        // For example, a label of 3 becomes 0x80000003, and the low bits still hold 3.
        suspendCallContinuationF.label |= Integer.MIN_VALUE;
    }

    /**
     * Works like setInitialResult, but for any state i and with both slots emptied.
     */
    public static void resetState(SuspendCallContinuationF suspendCallContinuationF, int i) {
        suspendCallContinuationF.savedValue1 = null;
        suspendCallContinuationF.savedValue2 = null;
        suspendCallContinuationF.label = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        // Branches that return directly pass the callee's answer through; only 12, 13 and 17 reach
        // the return after the switch, and only with a suspension marker.
        switch (this.callType) {
            case 0:
                setResult(obj, this);
                // Cases 0 and 1 share the MobiClawE2EESearchRunner$MsysBackend receiver type; case
                // 2 instead passes a MobiClawE2EESearchRunner to a static call.
                return ((MobiClawE2EESearchRunner$MsysBackend) this.receiver).searchMessages(null, this);
            case 1:
                setResult(obj, this);
                return ((MobiClawE2EESearchRunner$MsysBackend) this.receiver).searchThreads(null, null, this);
            case 2:
                setResult(obj, this);
                return MobiClawE2EESearchRunner.runBackendSearch((MobiClawE2EESearchRunner) this.receiver, null, this, null);
            case 3:
                setResult(obj, this);
                return MetaAiFolderGraphQLRepository.queryThreadFolder(null, (MetaAiFolderGraphQLRepository) this.receiver, null, this);
            case 4:
                setResult(obj, this);
                return MetaAiFolderGraphQLRepository.mutateFolderSettings((MetaAiFolderGraphQLRepository) this.receiver, null, null, this);
            case 5:
                setResult(obj, this);
                // Cases 5 to 7 all target MetaAIMostRecentThreadProvider, through two static calls
                // and one instance call.
                return MetaAIMostRecentThreadProvider.loadMostRecentThread((MetaAIMostRecentThreadProvider) this.receiver, this);
            case 6:
                setResult(obj, this);
                return MetaAIMostRecentThreadProvider.findMostRecentThread(null, (MetaAIMostRecentThreadProvider) this.receiver, this);
            case 7:
                setResult(obj, this);
                return ((MetaAIMostRecentThreadProvider) this.receiver).getMostRecentThread(this);
            case 8:
                setResult(obj, this);
                return GroupMembersViewData.loadGroupMembers((GroupMembersViewData) this.receiver, null, this);
            case 9:
                setResult(obj, this);
                return HomebaseDashboardViewModel.loadDashboard((HomebaseDashboardViewModel) this.receiver, null, null, this);
            case 10:
                setResult(obj, this);
                return HomebaseNuxLauncher.launchNux(null, (HomebaseNuxLauncher) this.receiver, null, this);
            case 11:
                // This variant has no receiver, so the field holds the resumed result.
                this.receiver = obj;
                this.label |= Integer.MIN_VALUE;
                return HomebaseThreadSettingsSharingDataImplementationKt.loadSharingData(null, null, this);
            case 12:
                setResult(obj, this);
                outcome = ((HomebaseE2eeMediaUploader) this.receiver).uploadMedia(null, null, this);
                // A finished call is wrapped; the marker instead breaks out and is returned
                // unwrapped, so the caller can tell the call is still pending.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(outcome);
                }
                break;
            case 13:
                setResult(obj, this);
                // Same handling as case 12, for the static uploadEncryptedMedia call.
                outcome = HomebaseE2eeMediaUploader.uploadEncryptedMedia((HomebaseE2eeMediaUploader) this.receiver, null, null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(outcome);
                }
                break;
            case 14:
                setResult(obj, this);
                return MSplitConversationStartersThreadItemViewBinderImplementation.loadConversationStarters((MSplitConversationStartersThreadItemViewBinderImplementation) this.receiver,
                        null, this);
            case 15:
                setResult(obj, this);
                return ShareMomentViewModel.prepareMoment((ShareMomentViewModel) this.receiver, null, this);
            case 16:
                // This variant has no receiver, so the field holds the resumed result.
                this.receiver = obj;
                this.label |= Integer.MIN_VALUE;
                return ShareMomentViewModelKt.resolveEncryptedThreadKey(null, null, null, this);
            case 17:
                setResult(obj, this);
                // Third branch with the wrap-or-marker handling of cases 12 and 13.
                outcome = ((PhotoBucketPhotoUploader) this.receiver).uploadPhoto(null, null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(outcome);
                }
                break;
            case 18:
                setResult(obj, this);
                return ((JoinPublicBroadcastChatAndFollowCreatorRemoteDataSource) this.receiver).joinAndFollow(null, this);
            case 19:
                setResult(obj, this);
                return ExperimentalATMMembershipRequestsRepository.loadMembershipRequests((ExperimentalATMMembershipRequestsRepository) this.receiver,
                        null, this);
            case 20:
                setResult(obj, this);
                return MuteNotificationHelper.muteNotifications(null, (MuteNotificationHelper) this.receiver, this);
            case 21:
                setResult(obj, this);
                return ((GraphQLNotesCustomAudienceFetcher) this.receiver).fetchCustomAudience(this);
            // Cases 22 and 23 share a GraphQLNotesCustomAudienceRepository receiver and differ
            // only in the method called.
            case 22:
                setResult(obj, this);
                return ((GraphQLNotesCustomAudienceRepository) this.receiver).getCustomAudience(null, this);
            case 23:
                setResult(obj, this);
                return ((GraphQLNotesCustomAudienceRepository) this.receiver).setCustomAudience(null, null, this);
            case 24:
                setResult(obj, this);
                return SurfaceViewVideoViewController.bindVideoView((SurfaceViewVideoViewController) this.receiver, null, this, null);
            default:
                setResult(obj, this);
                // Reached for callType 25 and for any value outside 0 to 24.
                return UserPrefsStringRepository.setPreference((UserPrefsStringRepository) this.receiver, null, null, this);
        }
        return outcome;
    }
}
