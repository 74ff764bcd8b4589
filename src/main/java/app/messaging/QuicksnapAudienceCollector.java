/*
 * Routes each emitted load result into the audience search controller's state. Error results and
 * refresh-style results only replace the sync state on the controller's state flow and keep the
 * rest of the current model. A plain result carries an audience list, which is applied while
 * holding the controller's lock. Any other result type throws.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

import kotlin.Unit;

public final class QuicksnapAudienceCollector implements FlowEmitter2 {
    public final AudienceSearchController store;
    public final FbUserSession userSession;
    public final boolean isCloseFriendsFilter;
    public final AudienceType3 audienceType;
    public final boolean isFamilyFilter;
    public final boolean isPrivacyAllowed;
    public final java.util.Set excludedIds;
    public final PickerEntryPoint audienceLoader;

    public QuicksnapAudienceCollector(AudienceType3 audienceType, FbUserSession session, PickerEntryPoint audienceLoader,
            AudienceSearchController store, java.util.Set excludedIds,
            boolean isCloseFriendsFilter, boolean isFamilyFilter, boolean isPrivacyAllowed) {
        this.store = store;
        this.userSession = session;
        this.isCloseFriendsFilter = isCloseFriendsFilter;
        this.audienceType = audienceType;
        this.isFamilyFilter = isFamilyFilter;
        this.isPrivacyAllowed = isPrivacyAllowed;
        this.excludedIds = excludedIds;
        this.audienceLoader = audienceLoader;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ArchiveGridMapper rb = (ArchiveGridMapper) obj;

        if (rb instanceof ErrorResult3) {
            MutableStateFlow stateFlow = this.store.stateFlow;
            // The current model is copied with only its sync state set to ERROR_LOADING. Results
            // already shown stay in place.
            stateFlow.setValue(InitialListUiModel.of(StateUtils.currentState(stateFlow), SyncState2.ERROR_LOADING));
            return Unit.INSTANCE;
        } else if (rb instanceof ArchiveGridMapperWithRefresh) {
            MutableStateFlow stateFlow = this.store.stateFlow;
            stateFlow.setValue(InitialListUiModel.of(StateUtils.currentState(stateFlow), SyncState2.SYNCING));
            return Unit.INSTANCE;
        } else if (!(rb instanceof ArchiveGridMapperPlain)) {
            throw CoroutineUtils.throwUnexpected();
        }

        AudienceSearchController controller = this.store;
        FbUserSession session = this.userSession;
        boolean closeFriends = this.isCloseFriendsFilter;
        AudienceType3 type = this.audienceType;
        boolean family = this.isFamilyFilter;
        boolean privacy = this.isPrivacyAllowed;
        java.util.Set set = this.excludedIds;
        PickerEntryPoint loader = this.audienceLoader;
        // Holding the controller's monitor makes the loading, destroyed and sync-state check
        // atomic with the apply, relative to other code that synchronizes on the controller.
        synchronized (controller) {
            SyncState2 syncState = StateUtils.currentState(controller.stateFlow).syncState;
            // Plain results are ignored while a load is in flight, after the controller is
            // destroyed, or once sync is SYNC_COMPLETE.
            if (!controller.isLoading && !controller.isDestroyed && syncState != SyncState2.SYNC_COMPLETE) {
                MsgrQuicksnapAudienceList list = (MsgrQuicksnapAudienceList) ((ArchiveGridMapperPlain) rb).value;
                // When the list is null, the close-friends argument becomes true for CLOSE_FRIENDS
                // and the privacy argument becomes true for FAMILY. With a non-null list, both
                // arguments pass the captured flags unchanged. The family flag is always passed as
                // captured.
                AudienceSearchController.applyAudience(session, loader, controller, list, set,
                        closeFriends || list == null && type == AudienceType3.CLOSE_FRIENDS, family,
                        privacy || list == null && type == AudienceType3.FAMILY, false, true);
            }
        }
        return Unit.INSTANCE;
    }
}
