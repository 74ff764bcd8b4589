/*
 * onItem takes a FriendshipStatus, and onBoolean takes a primitive boolean named suggestedContact.
 */
package app.messaging;

/** Friendship-status callback.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FriendshipListener {
  default void onItem(FriendshipStatus status) { onStatusChanged(status); }
  default void onStatusChanged(FriendshipStatus status) { }
  default void onBoolean(boolean suggestedContact) { onVisibilityChanged(suggestedContact); }
  default void onVisibilityChanged(boolean suggestedContact) { }
}
