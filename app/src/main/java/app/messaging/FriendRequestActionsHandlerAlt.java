package app.messaging;

/**
 * What the friend requests home screen (MenuNavigationHandler) hands its row actions to: a tap on
 * a request's story ring passes the story owner's id.
 */
public interface FriendRequestActionsHandlerAlt {
    void onItemSelected(String storyOwnerId);
}
