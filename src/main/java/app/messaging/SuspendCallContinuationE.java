/*
 * Resumes one of fifteen suspend calls, chosen by callType. Every branch records the resumed
 * value, sets the top bit of label and calls its target again with this continuation, returning
 * what comes back, suspension marker included. Case 4 is built by the one-argument constructor and
 * has no receiver, so it stores the resumed value in receiver instead of result. resetState writes
 * the state from outside invokeSuspend: it wipes the four saved slots and sets label outright.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepository;
import com.facebook.messaging.channels.pause.msys.graphql.ChannelPauseRemoteDataSource;
import com.facebook.messaging.friending.immersiveprofile.viewmodel.ImmersiveProfileViewModel;
import com.facebook.messaging.highlightstab.xsharelibraries.creation.loader.HTMomentCardMetadataGraphQLFetcher;
import com.facebook.messaging.homebase.HomebaseListItemsKt;
import com.facebook.messaging.montage.audience.data.MontageCustomAudience;
import com.facebook.messaging.montage.data.music.repository.MessengerMusicListDataRepositoryImpl;
import com.facebook.messaging.publicchats.join.repo.remote.JoinPublicChatViaThreadIdRemoteDataSource;
import com.facebook.messaging.wellbeing.spectra.contacts.graphql.SpectraConnectedContactFetcher;
import com.facebook.messaging.wellbeing.spectra.contacts.graphql.SpectraContactByFriendCodeFetcher;
import com.facebook.messaging.wellbeing.spectra.contacts.graphql.SpectraFriendRequestSender;
import com.facebook.presence.note.graphql.customaudience.GraphQLNotesCustomAudienceMutator;
import com.facebook.presence.note.ui.consumption.reactions.NotePromptResponseReactionsManager;

public final class SuspendCallContinuationE extends ContinuationImpl {
    /**
     * State number; setResult ORs in the sign bit, while resetState overwrites the whole value and
     * so clears that bit too.
     */
    public int label;
    /**
     * Object slots that resetState clears and invokeSuspend leaves untouched.
     */
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object savedValue4;
    public Object result;
    /**
     * Branch selector; 0 to 13 each name a case, and 14 or any unlisted value reaches sendReaction
     * in the default branch.
     */
    public final int callType;
    /**
     * Left null by the one-argument constructor; only case 4 then fills it, with the resumed
     * value.
     */
    public Object receiver;

    public SuspendCallContinuationE(Object obj, Continuation completion, int i) {
        super(completion);
        this.callType = i;
        this.receiver = obj;
    }

    public SuspendCallContinuationE(Continuation continuation) {
        super(continuation);
        // callType 4 is the branch that writes receiver rather than reading it, so it needs no
        // target object.
        this.callType = 4;
    }

    // Stores the resumed result and flags the continuation as resumed.
    public static void setResult(Object obj, SuspendCallContinuationE suspendCallContinuationE) {
        suspendCallContinuationE.result = obj;
        suspendCallContinuationE.label |= Integer.MIN_VALUE;
    }

    /**
     * Puts the continuation into state i with no saved values. For example, resetState(c, 0)
     * leaves label at 0 with the resume bit off, unlike setResult, which keeps the old label and
     * adds the bit.
     */
    public static void resetState(SuspendCallContinuationE suspendCallContinuationE, int i) {
        suspendCallContinuationE.savedValue1 = null;
        suspendCallContinuationE.savedValue2 = null;
        suspendCallContinuationE.savedValue3 = null;
        suspendCallContinuationE.savedValue4 = null;
        // Assigned last and in full, so any earlier resume flag is gone afterwards.
        suspendCallContinuationE.label = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.callType) {
            case 0:
                setResult(obj, this);
                return MetaAiFolderGraphQLRepository.queryFolderPage((MetaAiFolderGraphQLRepository) this.receiver, null, this);
            case 1:
                setResult(obj, this);
                return ((ChannelPauseRemoteDataSource) this.receiver).sendPauseMutation(null, null, null, this);
            case 2:
                setResult(obj, this);
                return ImmersiveProfileViewModel.runProfileFetch(null, null, (ImmersiveProfileViewModel) this.receiver, null, this);
            case 3:
                setResult(obj, this);
                return ((HTMomentCardMetadataGraphQLFetcher) this.receiver).fetchCardMetadata(null, null, this);
            case 4:
                // This variant has no receiver, so the field holds the resumed result.
                this.receiver = obj;
                this.label |= Integer.MIN_VALUE;
                return HomebaseListItemsKt.fetchAllUncompleted(null, null, this);
            case 5:
                setResult(obj, this);
                return ((MontageCustomAudience) this.receiver).updateCustomAudience(null, null, this);
            case 6:
                setResult(obj, this);
                return ((MessengerMusicListDataRepositoryImpl) this.receiver).fetchMusicList(null, null, null, this, null);
            case 7:
                setResult(obj, this);
                return ((JoinPublicChatViaThreadIdRemoteDataSource) this.receiver).joinChat(null, null, null, this);
            case 8:
                setResult(obj, this);
                return ((SpectraConnectedContactFetcher) this.receiver).fetchConnectedContactById(null, null, this);
            case 9:
                setResult(obj, this);
                return ((SpectraContactByFriendCodeFetcher) this.receiver).fetchContactByFriendCode(null, null, this);
            // Cases 10 to 12 share the SpectraFriendRequestSender receiver type and differ only in
            // the method they call.
            case 10:
                setResult(obj, this);
                return ((SpectraFriendRequestSender) this.receiver).cancelFriendRequest(null, null, this);
            case 11:
                setResult(obj, this);
                return ((SpectraFriendRequestSender) this.receiver).removeFriend(null, null, this);
            case 12:
                setResult(obj, this);
                return ((SpectraFriendRequestSender) this.receiver).sendFriendRequest(null, null, this);
            case 13:
                setResult(obj, this);
                return ((GraphQLNotesCustomAudienceMutator) this.receiver).updateAudience(null, null, this);
            default:
                setResult(obj, this);
                return ((NotePromptResponseReactionsManager) this.receiver).sendReaction(null, this);
        }
    }
}
