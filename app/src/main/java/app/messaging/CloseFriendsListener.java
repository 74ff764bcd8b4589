package app.messaging;

/**
 * What CloseFriendsResultCallback implements: onCloseFriendsUpdated.
 */
public interface CloseFriendsListener {
    void onCloseFriendsUpdated(int result, boolean closeFriends);
}
