/*
 * Receives a User when one is added or removed, and a call with no arguments when the users are
 * cleared.
 */
package app.messaging;

import com.facebook.user.model.User;

public interface UserListener2 {
    void onCleared();

    void onUserAdded(User user);

    void onUserRemoved(User user);
}
