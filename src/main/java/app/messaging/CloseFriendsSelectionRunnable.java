/*
 * Handles a friend chosen in the status composer's close-friends flow. A checker decides from the
 * fragment manager, the user session and the friend whether to go on. A non-zero result clears the
 * friend from the selection state if they are the one selected, then refreshes the view model. A
 * zero result records the friend's id as the pending target on the fragment's view state. A
 * missing user session ends in an exception.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.presence.status.creation.composer.viewmodel.StatusComposerViewModel;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;

public final class CloseFriendsSelectionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StatusComposerFragment$beginCloseFriendsSelection$1";
    public final StatusComposerFragment composerFragment;
    public final FriendItem friend;

    public CloseFriendsSelectionRunnable(FriendItem friendItem, StatusComposerFragment statusComposerFragment) {
        this.composerFragment = statusComposerFragment;
        this.friend = friendItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StatusComposerFragment statusComposerFragment = this.composerFragment;
        CallerContext callerContext = StatusComposerFragment.CALLER_CONTEXT;
        CloseFriendsChecker closeFriendsChecker = (CloseFriendsChecker) ServiceLocator7.getService(statusComposerFragment.closeFriendsCheckerHolder);
        FbUserSession fbUserSession = statusComposerFragment.fbUserSession;
        if (fbUserSession != null) {
            FragmentManager fragmentManager = ProviderFactory.getFragmentManagerOf(statusComposerFragment);
            FriendItem friendItem = this.friend;
            // Only the int value of the returned Integer is compared, so any non-zero code takes
            // this branch.
            if (closeFriendsChecker.check(fragmentManager, fbUserSession, friendItem).intValue() != 0) {
                StatusComposerViewModel viewModel = StatusComposerFragment.getViewModel(statusComposerFragment);
                String targetId = friendItem.getId();
                Preconditions2.checkNotNullParameter(targetId, 0);
                StateHolder9 stateHolder9 = viewModel.closeFriendsStateHolder;
                MutableStateFlow stateFlowHolder = stateHolder9.stateFlow;
                CloseFriendsSelectionState closeFriendsSelectionState = (CloseFriendsSelectionState) stateFlowHolder.getValue();
                FriendItem friendItem2 = closeFriendsSelectionState.selectedFriend;
                // Calling equals on targetId keeps a null selectedFriend from throwing; with no
                // selection the id is compared with null and the branch is skipped.
                if (targetId.equals(friendItem2 != null ? friendItem2.getId() : null)) {
                    // For the matching friend both the holder's pendingSelection and the published
                    // state are cleared, so neither keeps the old choice.
                    stateHolder9.pendingSelection = null;
                    CloseFriendsSelectionState.updateState(closeFriendsSelectionState, null, stateFlowHolder, 927);
                }
                // The refresh runs whether or not the selected friend matched.
                StatusComposerFragment.getViewModel(statusComposerFragment).refreshState();
                return;
            }
            ViewState viewState = statusComposerFragment.viewState;
            String targetId2 = friendItem.getId();
            Preconditions2.checkNotNullParameter(targetId2, 0);
            // The id is wrapped in a new holder on every run, so the view state receives a fresh
            // object rather than a changed one.
            LegacyTextHolder legacyTextHolder = new LegacyTextHolder();
            legacyTextHolder.value = targetId2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            viewState.pendingTarget = legacyTextHolder;
            return;
        }
        // Reaching this point means the fragment has no user session, which always ends in an
        // exception.
        ComposeUtilsKt.throwSessionMissing();
        throw ExceptionFactory.createAndThrow();
    }
}
