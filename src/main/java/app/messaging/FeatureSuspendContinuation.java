/*
 * Resumes many different suspend functions through one Kotlin ContinuationImpl subclass, with
 * caseId choosing which function invokeSuspend calls again when the coroutine resumes. Most cases
 * record the resume value with storeResult and then call the chosen function again. That call
 * passes the receiver, this continuation, and null for every other parameter. Case 11 runs its
 * whole two-step lookup inline, and the default case hands the continuation to
 * SuspendingRetry.retry. The label, resultValue, spill slots and receiver are shared between this
 * class and the functions it re-enters. caseId and receiver are fixed at construction, before the
 * first resume.
 */
package app.messaging;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FeatureSuspendContinuation extends ContinuationImpl {
    /**
     * Step number of the suspended function, with bit 31 used as a resumed flag. After
     * storeResult, a stored step 1 reads as -2147483647 until the bit is removed again, as case 11
     * does.
     */
    public int label;
    /**
     * Slots for values kept across a suspension; clearSpills nulls both at once so the
     * continuation stops holding them.
     */
    public Object spillValue1;
    public Object spillValue2;
    /**
     * The resume value recorded by storeResult and by case 11 before use. The default case leaves
     * it untouched and keeps the value in receiver instead.
     */
    public Object resultValue;
    // Selects which suspend call this shared continuation class resumes.
    public final int caseId;
    /**
     * Object the re-entered call is made on, cast in each case to the type that case expects. A
     * caseId paired with a receiver of another type fails with ClassCastException on resume. The
     * default case overwrites it with the resume value.
     */
    public Object receiver;

    /**
     * Fixes caseId at 36, which no case label matches, so every resume takes the default retry
     * branch; receiver starts as null.
     */
    public FeatureSuspendContinuation(Continuation vr) { super(vr); this.caseId = 36; }

    /**
     * caseId and receiver must belong together, since invokeSuspend casts receiver to the one type
     * named in the chosen case.
     */
    public FeatureSuspendContinuation(Object rcv, Continuation vr, int caseId) {
        super(vr);
        this.caseId = caseId;
        this.receiver = rcv;
    }

    /**
     * Static factory that gives exactly what the three-argument constructor gives.
     */
    public static FeatureSuspendContinuation create(Object rcv, Continuation vr, int caseId) {
        return new FeatureSuspendContinuation(rcv, vr, caseId);
    }

    // Saves the resume value and sets the sign bit of the label to mark a resumed call.
    public static void storeResult(Object value, FeatureSuspendContinuation u) {
        u.resultValue = value;
        // The OR keeps the low 31 bits, so the step survives and repeated calls change nothing
        // more: step 2 becomes 0x80000002 and stays so.
        u.label |= Integer.MIN_VALUE;
    }

    /**
     * Drops both spill references and sets label to the given value in one call. The resumed bit
     * is set only if the given label already carries it.
     */
    public static void clearSpills(FeatureSuspendContinuation u, int label) {
        u.spillValue1 = null;
        u.spillValue2 = null;
        u.label = label;
    }


    /**
     * Called with the value the coroutine resumed with. Each case returns whatever the re-entered
     * function returns: its final result, or COROUTINE_SUSPENDED, which passes upward unchanged so
     * the caller sees a fresh suspension.
     */
    @Override
    public final Object invokeSuspend(Object response_json) {
        Object ret;
        // Cases 0 to 35 each name one function. Any other caseId, including the 36 set by the
        // single-argument constructor and negative values, takes the default branch.
        switch (this.caseId) {
            case 0:
                // The usual pattern: record the value and set the resumed bit first, so the
                // function called next finds both on this continuation.
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((ShareNavigationHandler)this.receiver).onShareNavigationClicked(this);
            case 1:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.closefriendsfeed.data.CloseFriendsFeedAudienceManager)this.receiver).fetchAudience(null, this);
            case 2:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation.fetchUserForInfoSheet((com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation)this.receiver, null, this);
            case 3:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel$load$1$1)this.receiver).handleFeedResult(null, this);
            case 4:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler.performAction((com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler)this.receiver, this);
            case 5:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2InitialFetch.fetchInitial((com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2InitialFetch)this.receiver, this);
            case 6:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2InitialFetch.fetchInitialWithCache((com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2InitialFetch)this.receiver, this, null);
            case 7:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.gadget.graphql.GadgetPetFetchService.fetchPet(null, (com.facebook.messaging.gadget.graphql.GadgetPetFetchService)this.receiver, null, this);
            case 8:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.gadget.graphql.GadgetPetFetchService)this.receiver).fetchPetStatus(null, this);
            case 9:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.montage.audience.sharewith.impl.PerStoryGlobalAudiences)this.receiver).resolveAudience(null, null, this);
            case 10:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator.fetchGadgetPet((com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator)this.receiver, null, this);
            case 11:
                // Case 11 runs its state machine here instead of re-entering a function, so it
                // sets the resumed bit inline rather than through storeResult.
                this.resultValue = response_json;
                int label = this.label | Integer.MIN_VALUE;
                this.label = label;
                com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadProvider provider = (com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadProvider)this.receiver;
                // Removing MIN_VALUE recovers the step: stored step 1 becomes -2147483647 after
                // the OR and returns to 1 here. Label is written back without the bit and the
                // switch sees the plain step.
                this.label = label - Integer.MIN_VALUE;
                switch (label - Integer.MIN_VALUE) {
                    case 0:
                        // Step 0 stops by exception on a failed resume value. If the provider has
                        // no local thread, the lookup ends with null.
                        ResultUnwrapper2.throwIfFailed(response_json);
                        if (!com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadProvider.hasLocalThread(provider)) {
                            return null;
                        }
                        Preconditions2.checkState(null, 1);
                        break;
                    case 1:
                        // Step 1 returns the resume value as the result. Only
                        // SyncCancellationException is caught, and it becomes a logged warning and
                        // a null result; any other exception thrown while unwrapping propagates.
                        try {
                            ResultUnwrapper2.throwIfFailed(response_json);
                            return response_json;
                        } catch (SyncCancellationException e) {
                            Logger4.warn("EmptyMaisaThreadProvider", "MAISA local empty-thread lookup timed out after 500 ms");
                            return null;
                        }
                    default:
                        // Any step other than 0 or 1 is rejected.
                        throw CoroutineUtils.illegalStateError();
                }
                break;
            case 12:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewFragment.awaitResultAndNotify(null, (com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewFragment)this.receiver, this, null);
            case 13:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel.deleteCachedFile((com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel)this.receiver, null, this);
            case 14:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.members.MsgrQuicksnapAudienceMemberRemoteDataSourceImpl.loadMembers((com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.members.MsgrQuicksnapAudienceMemberRemoteDataSourceImpl)this.receiver, null, this);
            case 15:
                FeatureSuspendContinuation.storeResult(response_json, this);
                // Cases 15, 16, 17 and 20 wrap only a value that came back at once and pass
                // COROUTINE_SUSPENDED up as is, so a suspension marker is never wrapped as a
                // result.
                ret = ((com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository)this.receiver).loadAudience(null, null, this);
                if (ret != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrapResult(ret);
                }
                return ret;
            case 16:
                FeatureSuspendContinuation.storeResult(response_json, this);
                ret = ((com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository)this.receiver).saveAudience(null, null, this);
                if (ret != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrapResult(ret);
                }
                return ret;
            case 17:
                FeatureSuspendContinuation.storeResult(response_json, this);
                ret = ((com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository)this.receiver).updateAudience(null, null, this);
                if (ret != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrapResult(ret);
                }
                return ret;
            case 18:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapFriendLocalDataSource)this.receiver).fetchAudiencesForIds(null, this);
            case 19:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapFriendLocalDataSource)this.receiver).fetchEligibleAudiencesForIds(null, this);
            case 20:
                FeatureSuspendContinuation.storeResult(response_json, this);
                ret = com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListMemberRemoteDataSource.fetchMembers(null, (com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListMemberRemoteDataSource)this.receiver, null, this);
                if (ret != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrapResult(ret);
                }
                return ret;
            case 21:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun.saveMembers(null, (com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun)this.receiver, this);
            case 22:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver.saveList((com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver)this.receiver, null, this);
            case 23:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.messaging.quicksnap.creation.engine.steps.MsgrQuicksnapEngineStepRunner.prepareMedia(null, (com.facebook.messaging.quicksnap.creation.engine.steps.MsgrQuicksnapEngineStepRunner)this.receiver, this);
            case 24:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.creation.mutation.QuicksnapGraphQLMutationEngineStepExecutor)this.receiver).executeMutation(null, null, this);
            case 25:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.repository.archive.ArchiveDetailNetworkGate)this.receiver).runExclusive(null, this, null);
            case 26:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl)this.receiver).loadArchive(null, this);
            case 27:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl)this.receiver).refreshArchive(null, this);
            case 28:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapMarkDeletedUsecase)this.receiver).markDeleted(null, this);
            case 29:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.messaging.socialmessenger.creation.audience.fragment.NotesHideFromAudience)this.receiver).replaceBlocklist(null, null, this);
            case 30:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.presence.note.presentation.NoteEasterEggManager)this.receiver).load(this);
            case 31:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.presence.note.presentation.fetch.NoteEasterEggCreationTriggerFetcher)this.receiver).fetch(this);
            case 32:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.presence.note.ui.creation.NotesCreationFragment.loadDraft(null, (com.facebook.presence.note.ui.creation.NotesCreationFragment)this.receiver, null, this);
            case 33:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((com.facebook.presence.note.ui.shared.NotesCreationScreenInfoManager)this.receiver).fetchScreenInfo(this);
            case 34:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return ((StatusFlowCollector)this.receiver).handleStatusCreation(null, this);
            case 35:
                FeatureSuspendContinuation.storeResult(response_json, this);
                return com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel.loadViewerStatus((com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel)this.receiver, this, null, null);
            default:
                // Unlike the numbered cases, the resume value goes into receiver, not resultValue.
                // The resumed bit is set and this continuation is passed to SuspendingRetry.retry.
                this.receiver = response_json;
                this.label |= Integer.MIN_VALUE;
                SuspendingRetry.retry(null, null, this, null);
        }
        // Reached only by the default case after retry returns, and by step 0 of case 11 when a
        // local thread exists; every other path returns or throws earlier.
        throw ExceptionFactory.createAndThrow();
    }

}
