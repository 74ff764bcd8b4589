package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The friend requests home screen (FriendRequestsHomeComposeFragment). Whoever opens it may set
 * the handler that its row actions go to; without one they are dropped.
 */
public class MenuNavigationHandler extends Fragment {
    public FriendRequestActionsHandlerAlt actionsHandler;
}
