/*
 * A view that CloseFriendsResultCallback implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface CloseFriendsListener {
    void onCloseFriendsUpdated(int result, boolean closeFriends);
}
