/*
 * onItem takes a FriendshipStatus, and onBoolean takes a primitive boolean named suggestedContact.
 */
package app.messaging;

/** Friendship-status callback. */
public interface FriendshipListener {
  void onItem(FriendshipStatus status);
  default void onStatusChanged(FriendshipStatus status) { }
  void onBoolean(boolean suggestedContact);
  default void onVisibilityChanged(boolean suggestedContact) { }
}
