/*
 * Keeps the suspended frame for sixteen suspend functions, each identified by caseId, with four
 * object slots that hold locals across suspension. On resume, invokeSuspend records the value and
 * sets the resume bit. It then calls the selected function again with this continuation, casting
 * receiver to the type that owns that function. resetState clears the slots and writes a fresh
 * value into flags. Whatever the target returns goes straight back to the coroutine machinery.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.gadget.engine.PetSimulation;
import com.facebook.messaging.gadget.graphql.GadgetPetFetchService;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapStoryLauncher;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.lists.MsgrQuicksnapAudienceListRemoteDataSourceImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRemoteDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;
import com.facebook.messaging.socialmessenger.creation.audience.viewmodel.ShareWithAudienceViewModel;
import com.facebook.presence.note.msys.mutator.MsysNotesMutator;
import com.facebook.presence.note.msys.repository.MsysNotesRepository;
import com.facebook.presence.note.ui.shared.NotesCreationScreenInfoManager;
import com.facebook.presence.status.creation.executor.impl.StatusGraphQLMutationEngineStepExecutorMsgrImpl;
import com.facebook.presence.status.deletion.executor.impl.StatusDeletionGraphQLMutationEngineStepExecutorImpl;
import kotlin.coroutines.Continuation;

// Continuation shared by several suspend functions; caseId selects the function to resume.
public final class PetAndQuicksnapContinuation extends ContinuationImpl {

    /**
     * Values 0 through 14 each pick one target. Any other value, negative ones included, resumes
     * performDeletion on a StatusDeletionGraphQLMutationEngineStepExecutorImpl receiver.
     */
    public final int caseId;
    public final Object receiver;

    public Object spilledValue1;

    public Object spilledValue2;

    public Object spilledValue3;

    public Object spilledValue4;

    /**
     * There is no label field here, so resetState stores its label argument directly in flags. For
     * example, resetState(c, 3) leaves flags at 3, and the next storeResult makes it 0x80000003.
     */
    public int flags;

    public Object result;

    public PetAndQuicksnapContinuation(Object receiver, Continuation completion, int caseId) {
        super(completion);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    
    /**
     * Only writes state and returns nothing, so invokeSuspend reads receiver itself afterwards.
     */
    public static void storeResult(Object result, PetAndQuicksnapContinuation continuation) {
        continuation.result = result;
        // Sign bit tells the suspend function it is being resumed.
        continuation.flags |= 0x80000000;
    }

    
    /**
     * Replaces flags wholesale and drops any sign bit from a previous resume. After this reset,
     * the bit reflects only resumes that happen later.
     */
    public static void resetState(PetAndQuicksnapContinuation continuation, int label) {
        continuation.spilledValue1 = null;
        continuation.spilledValue2 = null;
        continuation.spilledValue3 = null;
        continuation.spilledValue4 = null;
        continuation.flags = label;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Has to run before the dispatch, because the target is re-entered immediately and expects
        // result and the resume bit to be in place.
        storeResult(result, this);
        switch (caseId) {
            case 0:
                return ((PetSimulation) receiver).applyAction(null, this);
            case 1:
                return ((GadgetPetFetchService) receiver).fetchPet(null, null, null, this);
            case 2:
                return ((GadgetPetFetchService) receiver).fetchPetList(null, null, null, this);
            case 3:
                // Static callees take the receiver at different positions: first here, second for
                // fetchAudienceLists and fetchCandidateIds, and fourth for runGatedOperation. The
                // arguments must follow each callee's own parameter order.
                return MsgrQuicksnapArchiveGridViewModel.loadIgnoredIds((MsgrQuicksnapArchiveGridViewModel) receiver, null, this);
            case 4:
                return ((MsgrQuicksnapRecapStoryLauncher) receiver).doLaunch(null, null, null, this);
            case 5:
                return MsgrQuicksnapAudienceListRemoteDataSourceImpl.fetchAudienceLists(null, (com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.lists.MsgrQuicksnapAudienceListRemoteDataSourceImpl) receiver, null, this, null);
            case 6: {
                java.lang.Object __r = ((MsgrQuicksnapListEditorCandidateRemoteDataSource) receiver).fetchCandidateContacts(null, null, null, this, null);
                // The suspension marker is returned as it is, so the machinery keeps waiting. A
                // completed value is passed through ResultBoxes.box first, which none of the other
                // branches in this switch do.
                if (__r == CoroutineSingletons.COROUTINE_SUSPENDED) return __r;
                return ResultBoxes.box(__r);
            }
            case 7:
                return MsgrQuicksnapListEditorCandidateRepository.fetchCandidateIds(null, (MsgrQuicksnapListEditorCandidateRepository) receiver, this);
            case 8:
                // Here this continuation comes before a trailing null rather than last, to match
                // that callee's parameter order.
                return MsgrQuicksnapListSaver$SaveRun.commitSaveResult((MsgrQuicksnapListSaver$SaveRun) receiver, this, null);
            case 9:
                return MsgrQuicksnapSendOperationOwner.runGatedOperation(null, null, null, (MsgrQuicksnapSendOperationOwner) receiver, this);
            case 10:
                return ((ShareWithAudienceViewModel) receiver).fetchAudience(null, this);
            case 11:
                return ((MsysNotesMutator) receiver).setNote2(null, null, null, null, this);
            case 12:
                return ((MsysNotesRepository) receiver).fetchForAudience(null, null, null, null, this);
            case 13:
                return NotesCreationScreenInfoManager.fetchIfAbsentAndReact(null, (NotesCreationScreenInfoManager) receiver, this);
            case 14:
                // ContinuationImpl's resumeWith inspects the value each branch returns, either the
                // suspension marker or a final result, to decide whether to complete the outer
                // continuation.
                return ((StatusGraphQLMutationEngineStepExecutorMsgrImpl) receiver).executeGraphQLMutation(null, this);
            default:
                return ((StatusDeletionGraphQLMutationEngineStepExecutorImpl) receiver).performDeletion(null, this);
        }
    }
}
