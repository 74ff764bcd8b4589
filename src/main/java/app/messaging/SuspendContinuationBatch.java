/*
 * Resumes a second set of suspend functions through one Kotlin ContinuationImpl subclass, with
 * caseId choosing which one invokeSuspend calls again. For most cases, storeResult records the
 * resume value and marks the label as resumed. The same function is then called again with the
 * receiver, this continuation, and null for its other parameters. Case 10 keeps the resume value
 * in receiver instead. Case 8 wraps a result that arrives without suspending. caseId and receiver
 * are set at construction, and the spill slots and label are shared with the re-entered functions
 * through storeSpills and clearSpills.
 */
package app.messaging;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuationBatch extends ContinuationImpl {
    /**
     * Step number of the suspended function; bit 31 is set on each resume by storeResult and by
     * case 10.
     */
    public int label;
    public Object spillValue1;
    public Object spillValue2;
    /**
     * Third slot for values kept across a suspension. storeSpills fills slots 2 and 3, and
     * clearSpills empties all three.
     */
    public Object spillValue3;
    /**
     * Written by storeResult before a case re-enters its function; case 10 leaves it untouched.
     */
    public Object resultValue;
    // Selects which suspend call this shared continuation class resumes.
    public final int caseId;
    /**
     * Object each case casts to its own expected type before calling. A caseId paired with a
     * receiver of another type fails with ClassCastException, and case 10 replaces it with the
     * resume value.
     */
    public Object receiver;

    /**
     * Defaults caseId to 10, so the single-argument form resumes through the resolveMembers path
     * with no receiver set.
     */
    public SuspendContinuationBatch(Continuation vr) { super(vr); this.caseId = 10; }

    public SuspendContinuationBatch(Object rcv, Continuation vr, int caseId) {
        super(vr);
        this.caseId = caseId;
        this.receiver = rcv;
    }

    /**
     * Leaves spillValue1 as it was. Label is stored exactly as given, so the resumed bit is set
     * only if the caller includes it.
     */
    public static void storeSpills(Object spill2, Object spill3, SuspendContinuationBatch u, int label) {
        u.spillValue2 = spill2;
        u.spillValue3 = spill3;
        u.label = label;
    }

    // Saves the resume value and sets the sign bit of the label to mark a resumed call.
    public static void storeResult(Object value, SuspendContinuationBatch u) {
        u.resultValue = value;
        // OR keeps the step in the low 31 bits: step 1 becomes 0x80000001, and a second call
        // leaves it unchanged.
        u.label |= Integer.MIN_VALUE;
    }

    /**
     * Empties every spill slot so nothing stays reachable through this continuation, and sets the
     * label in the same call.
     */
    public static void clearSpills(SuspendContinuationBatch u, int label) {
        u.spillValue1 = null;
        u.spillValue2 = null;
        u.spillValue3 = null;
        u.label = label;
    }


    /**
     * Called with the value the coroutine resumed with. The result of the re-entered function,
     * final value or COROUTINE_SUSPENDED, is returned as is, except in case 8.
     */
    @Override
    public final Object invokeSuspend(Object response_json) {
        // Cases 0 to 26 each select one function. Any other caseId, negative ones included,
        // reaches the default branch.
        switch (caseId) {
            case 0:
                // Recording the value and the resumed bit before the call is what lets the called
                // function find them on this continuation.
                storeResult(response_json, this);
                return com.facebook.games.nativetos.GamingLoginNativeToSFragment.loadToS((com.facebook.games.nativetos.GamingLoginNativeToSFragment)this.receiver, this);
            case 1:
                storeResult(response_json, this);
                return com.facebook.messaging.closefriendsfeed.data.CloseFriendsFeedFollowSender.fetchFollowStatus(null, (com.facebook.messaging.closefriendsfeed.data.CloseFriendsFeedFollowSender)this.receiver, null, this);
            case 2:
                storeResult(response_json, this);
                return com.facebook.messaging.closefriendsfeed.data.CloseFriendsFeedFollowSender.sendFollowMutation(null, null, (com.facebook.messaging.closefriendsfeed.data.CloseFriendsFeedFollowSender)this.receiver, null, this);
            case 3:
                storeResult(response_json, this);
                return ((FeedSectionEmitter)this.receiver).emitSections(null, this);
            case 4:
                storeResult(response_json, this);
                return ((com.facebook.messaging.gadget.engine.PetBehaviorConfigCache)this.receiver).getConfig(this);
            case 5:
                storeResult(response_json, this);
                return ((com.facebook.messaging.gadget.graphql.GadgetPetFetchService)this.receiver).fetchPetConfig(null, null, this);
            case 6:
                storeResult(response_json, this);
                return ((com.facebook.messaging.montage.audience.sharewith.impl.PerStoryGlobalAudiences)this.receiver).recordHiddenFriends(null, this);
            case 7:
                storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.closefriends.CloseFriendsConsumptionHelperMsgrImpl)this.receiver).fetchConsumptionState(null, this);
            case 8:
                storeResult(response_json, this);
                Object pageResult = ((com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionPager)this.receiver).loadPage(null, this);
                // A suspension is passed up unwrapped; only a value that came back without
                // suspending goes through ResultWrapper.wrapResult.
                if (pageResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return pageResult;
                }
                return ResultWrapper.wrapResult(pageResult);
            case 9:
                storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader.readResponse(null, null, (com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader)this.receiver, null, this);
            case 10:
                // Case 10 keeps the resume value in receiver rather than resultValue, then sets
                // the resumed bit inline.
                this.receiver = response_json;
                this.label |= Integer.MIN_VALUE;
                return com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListMemberRemoteDataSourceKt.resolveMembers(null, null, this, null);
            case 11:
                storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun.persist(null, (com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun)this.receiver, null, this);
            case 12:
                storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun.finishSave((com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun)this.receiver, this);
            case 13:
                storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorMemberLoader.loadMembers((com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorMemberLoader)this.receiver, this);
            case 14:
                storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorSaveUsecase)this.receiver).saveList(null, null, null, this);
            case 15:
                storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapCaptureSendActionsImpl.finalizeFile((com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapCaptureSendActionsImpl)this.receiver, null, this);
            case 16:
                storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.creation.engine.datasource.MsgrQuicksnapSendPublishRemoteDataSourceImpl)this.receiver).discardUpload(null, null, this);
            case 17:
                storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.creation.engine.datasource.MsgrQuicksnapSendPublishRemoteDataSourceImpl)this.receiver).createAudienceDial(null, this);
            case 18:
                storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.creation.engine.steps.MsgrQuicksnapCapturePreparerImpl)this.receiver).prepare(null, this);
            case 19:
                storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapEnsureArchiveDataUsecase.ensureArchiveData(null, (com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapEnsureArchiveDataUsecase)this.receiver, this);
            case 20:
                storeResult(response_json, this);
                return ((com.facebook.messaging.socialmessenger.creation.audience.fragment.NotesCustomAudience)this.receiver).replaceAudience(null, null, this);
            case 21:
                storeResult(response_json, this);
                return ((com.facebook.presence.note.msys.fetcher.MsysNotesFetcher)this.receiver).fetchNotes2(this);
            case 22:
                storeResult(response_json, this);
                return com.facebook.presence.note.ui.creation.NotesCreationFragment.loadDraftNotes((com.facebook.presence.note.ui.creation.NotesCreationFragment)this.receiver, null, this);
            case 23:
                storeResult(response_json, this);
                return com.facebook.presence.note.ui.shared.NotesCreationScreenInfoManager.refreshInfo((com.facebook.presence.note.ui.shared.NotesCreationScreenInfoManager)this.receiver, null, this);
            case 24:
                storeResult(response_json, this);
                return ((com.facebook.presence.note.ui.shared.NotesNuxStatusManager)this.receiver).checkNux(null, this);
            case 25:
                storeResult(response_json, this);
                return ((com.facebook.presence.status.data.common.repository.StatusRepositoryImpl)this.receiver).fetchStatus(null, this);
            case 26:
                storeResult(response_json, this);
                return ((com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl)this.receiver).fetchSelfStatuses(this);
            default:
                // Reached by caseId 27 and every value outside 0 to 26, with the same
                // record-then-call pattern as the numbered cases.
                storeResult(response_json, this);
                return ((com.facebook.presence.status.viewer.FriendStatusViewerDelegate)this.receiver).resolveCloseFriendsAudience(null, this);
        }
    }

}
