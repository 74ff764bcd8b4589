/*
 * Hands a single User to the implementer and expects no result back.
 */
package app.messaging;

import com.facebook.user.model.User;

/** User selection callback. */
public interface UserSelectionListener2 {
  void onUserSelected(User user);
}
