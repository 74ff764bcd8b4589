package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The friend requests left-nav folder screen (FriendRequestLeftNavFolderFragment). Whoever opens it
 * may set the handler that its row actions go to; without one they are dropped.
 */
public class LearnMoreHandler extends Fragment {
    public FriendRequestActionsHandler actionsHandler;
}
