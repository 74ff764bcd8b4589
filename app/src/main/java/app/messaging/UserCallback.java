/*
 * Same one-User void shape as UserSelectionListener2, but declared as an independent type.
 */
package app.messaging;

import com.facebook.user.model.User;

/** Single-user callback.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface UserCallback {
  default void onUser(User user) { onUserFetched(user); }
  default void onUserFetched(User user) { }
}
