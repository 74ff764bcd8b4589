/*
 * Single-method callback receiving a User and returning nothing.
 */
package app.messaging;

import com.facebook.user.model.User;

public interface UserSelectionListener3 {
    void onUserSelected(User user);
}
