/*
 * The interface that JewelFriendRequestActionsListener implements under the name
 * FriendRequestActions, which the first commit also gives to a class (FriendRequestActions.java);
 * it stands here under its own name.
 */
package app.messaging;

public interface FriendRequestActions2 {
    void onFriendRequestAction(int i, long id);
}
