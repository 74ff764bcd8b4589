package app.messaging;

/**
 * What the friend requests left-nav folder screen (LearnMoreHandler) hands its row actions to:
 * a tap on a request's story ring passes the story owner's id.
 */
public interface FriendRequestActionsHandler {
    void onItemSelected(String storyOwnerId);
}
