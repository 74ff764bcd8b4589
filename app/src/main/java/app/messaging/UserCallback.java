/*
 * Same one-User void shape as UserSelectionListener2, but declared as an independent type.
 */
package app.messaging;

import com.facebook.user.model.User;

/** Single-user callback. */
public interface UserCallback {
  void onUser(User user);
  default void onUserFetched(User user) { }
}
