/*
 * Resumes any of thirty-eight suspend functions, chosen by caseId, that keep at most one object
 * across a suspension. Callers get an instance from create or the constructor, passing the object
 * that owns the suspended function and the continuation to complete. Each invokeSuspend call
 * records the delivered value and sets the resume bit through storeResult. It then calls the
 * selected function again with this continuation and returns whatever that function gives back,
 * including the suspension marker. resetState clears the single slot and writes a label into
 * flags.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.data.CloseFriendsFeedAudienceManager;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel$startRefreshAttempt$2$1;
import com.facebook.messaging.montage.audience.sharewith.impl.PerStoryGlobalAudiences;
import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.snapshot.MsgrQuicksnapListExistenceChecks;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListDataModuleKt$providePersonReader$1;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapServerFriendReader;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorCandidatePages;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorMemberLoader;
import com.facebook.messaging.quicksnap.creation.audiencedial.sharewith.MsgrQuicksnapShareWithRowSource;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.quicksnap.repository.archive.ArchiveDetailNetworkGate;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.facebook.messaging.quicksnap.repository.creation.MsgrQuicksnapCreationRepositoryImpl;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapRetireCompletedPhotoRecordsUsecase;
import com.facebook.messaging.socialmessenger.creation.audience.hidefrom.HideFromPickerViewModel;
import com.facebook.messaging.socialmessenger.creation.audience.viewmodel.ShareWithAudienceViewModel;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import com.facebook.presence.status.creation.composer.viewmodel.StatusComposerViewModel;
import com.facebook.presence.status.data.selfstatuses.handler.MultiStatusMutationHandler;
import com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl;

// Continuation shared by several suspend functions; caseId selects the function to resume.
public final class ShareWithContinuation extends ContinuationImpl {

    /**
     * Values 0 to 36 map to separate branches. Every other value, negative or above 36, resumes
     * SuspendingLoader.load, so in that case receiver has to be a SuspendingLoader.
     */
    public final int caseId;
    public final Object receiver;

    /**
     * The only object slot carried across a suspension; resetState sets it to null.
     */
    public Object spilledValue;

    /**
     * Holds the label written by resetState and the resume bit set by storeResult. For example,
     * label 5 becomes 0x80000005 after the next resume.
     */
    public int flags;

    public Object result;

    public ShareWithContinuation(Object receiver, Continuation completion, int caseId) {
        super(completion);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * Builds the same object as the constructor, as a static factory taking receiver, completion
     * and caseId in that order.
     */
    public static ShareWithContinuation create(Object receiver, Continuation completion, int caseId) {
        return new ShareWithContinuation(receiver, completion, caseId);
    }

    
    public static void storeResult(Object result, ShareWithContinuation continuation) {
        continuation.result = result;
        // Sign bit tells the suspend function it is being resumed.
        continuation.flags |= 0x80000000;
    }

    
    /**
     * Overwrites flags, so the resume bit from any earlier resume is lost and only the supplied
     * label remains.
     */
    public static void resetState(ShareWithContinuation continuation, int label) {
        continuation.spilledValue = null;
        continuation.flags = label;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before the switch so that result and the resume bit are in place when the target is
        // re-entered.
        storeResult(result, this);
        switch (caseId) {
            case 0:
                return ((CloseFriendsFeedAudienceManager) receiver).getAudience(null, this);
            case 1:
                return ((CloseFriendsFeedViewModel$startRefreshAttempt$2$1) receiver).handleRefreshResult(null, this);
            case 2:
                // Callees like this one take only the continuation, so receiver and this object's
                // fields are their only inputs.
                return ((PerStoryGlobalAudiences) receiver).fetchFriends(this);
            case 3:
                return PerStoryGlobalAudiences.loadModel((PerStoryGlobalAudiences) receiver, this);
            case 4:
                return ((MaisaNullStateCreator) receiver).fetchThreadSummaryAndUpdateProvider(null, this);
            case 5:
                return MsgrQuicksnapArchiveGridViewModel.ensureInitialized((MsgrQuicksnapArchiveGridViewModel) receiver, this);
            case 6:
                return MsgrQuicksnapArchiveGridViewModel.reloadArchives((MsgrQuicksnapArchiveGridViewModel) receiver, this);
            case 7:
                return MsgrQuicksnapRecapPreviewViewModel.captureRecapSize((MsgrQuicksnapRecapPreviewViewModel) receiver, this);
            case 8: {
                // The result goes through ResultBoxes.box only after the suspension marker has
                // been ruled out. Returning the marker unchanged is what lets resumeWith see that
                // the coroutine is still waiting.
                java.lang.Object __r = ((MsgrQuicksnapAudienceMemberRepository) receiver).fetchMembers(null, this);
                if (__r == CoroutineSingletons.COROUTINE_SUSPENDED) return __r;
                return ResultBoxes.box(__r);
            }
            case 9:
                return MsgrQuicksnapAudienceOptionRepository.getVisibleWhitelistOptions((MsgrQuicksnapAudienceOptionRepository) receiver, this);
            case 10:
                // Here this continuation comes before a trailing null, as it does for
                // submitStatus. The argument order follows each callee rather than a single
                // pattern.
                return MsgrQuicksnapAudienceOptionRepository.getWhitelistOptions((MsgrQuicksnapAudienceOptionRepository) receiver, this, null);
            case 11:
                return MsgrQuicksnapListExistenceChecks.checkPickListExists((MsgrQuicksnapListExistenceChecks) receiver, null, this);
            case 12:
                return ((MsgrQuicksnapListDataModuleKt$providePersonReader$1) receiver).loadPerson(null, this);
            case 13:
                return ((MsgrQuicksnapListEditorCandidateRepository) receiver).awaitCachedIds(null, this);
            case 14:
                // An instance call on the receiver, whereas the static calls around it take the
                // receiver as an explicit argument.
                return ((MsgrQuicksnapListSaver$SaveRun) receiver).execute(this);
            case 15:
                return MsgrQuicksnapListSaver.saveList(null, (MsgrQuicksnapListSaver) receiver, this);
            case 16:
                return MsgrQuicksnapServerFriendReader.doRead((MsgrQuicksnapServerFriendReader) receiver, this);
            case 17:
                return MsgrQuicksnapServerFriendReader.fetchPageSlice((MsgrQuicksnapServerFriendReader) receiver, this);
            case 18:
                return ((MsgrQuicksnapListEditorCandidatePages) receiver).resolveCachedValues(this);
            case 19:
                return ((MsgrQuicksnapListEditorCandidatePages) receiver).resolvePages(null, this);
            case 20:
                return MsgrQuicksnapListEditorMemberLoader.fetchNextPage(null, (MsgrQuicksnapListEditorMemberLoader) receiver, this);
            case 21: {
                java.lang.Object __r = MsgrQuicksnapShareWithRowSource.loadOptions((MsgrQuicksnapShareWithRowSource) receiver, this);
                // The same guard as case 8. These two cases are the only branches here that box
                // the finished value.
                if (__r == CoroutineSingletons.COROUTINE_SUSPENDED) return __r;
                return ResultBoxes.box(__r);
            }
            case 22:
                return MsgrQuicksnapStepLauncher.tracedLaunch((MsgrQuicksnapStepLauncher) receiver, null, this);
            case 23:
                // The receiver goes second, after the null. fetchNextPage,
                // rereadCustomAfterRefusal, getOrLoadCustomMembers and readStatuses use the same
                // order.
                return ArchiveDetailNetworkGate.acquire(null, (ArchiveDetailNetworkGate) receiver, this);
            case 24:
                return ((MsgrQuicksnapArchiveRepositoryImpl) receiver).loadArchiveDetail(null, this);
            case 25:
                return ((MsgrQuicksnapCreationRepositoryImpl) receiver).createQuicksnap(null, this);
            case 26:
                return ((MsgrQuicksnapRetireCompletedPhotoRecordsUsecase) receiver).invoke(this);
            case 27:
                return HideFromPickerViewModel.refreshSelection((HideFromPickerViewModel) receiver, this);
            case 28:
                // ShareWithAudienceViewModel has three entries, 28 to 30: one instance call and
                // two static ones. The same receiver type can therefore appear under several
                // caseIds.
                return ((ShareWithAudienceViewModel) receiver).loadFriendsAudience(this);
            case 29:
                return ShareWithAudienceViewModel.rereadCustomAfterRefusal(null, (ShareWithAudienceViewModel) receiver, this);
            case 30:
                return ShareWithAudienceViewModel.getOrLoadCustomMembers(null, (ShareWithAudienceViewModel) receiver, this);
            case 31:
                return NotesCreationFragment.logAudienceLoadSuccessIfNeeded((NotesCreationFragment) receiver, null, this);
            case 32:
                return StatusComposerViewModel.submitStatus((StatusComposerViewModel) receiver, this, null);
            case 33:
                // MultiStatusMutationHandler follows the same pattern: cases 33 and 34 take the
                // receiver first, and 35 takes it second.
                return MultiStatusMutationHandler.setAllStatus((MultiStatusMutationHandler) receiver, null, this);
            case 34:
                return MultiStatusMutationHandler.deleteStatus((MultiStatusMutationHandler) receiver, null, this);
            case 35:
                return MultiStatusMutationHandler.readStatuses(null, (MultiStatusMutationHandler) receiver, this);
            case 36:
                return ((SelfStatusesRepositoryImpl) receiver).fetchStatuses(null, this);
            default:
                // The library's resumeWith inspects the returned value, a result or the suspension
                // marker, to decide whether to pass a result on to completion.
                return ((SuspendingLoader) receiver).load(null, this);
        }
    }
}
