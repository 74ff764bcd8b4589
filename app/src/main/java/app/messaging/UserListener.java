/*
 * Notified with the updated User; single abstract method, lambda-friendly.
 */
package app.messaging;

import com.facebook.user.model.User;

public interface UserListener {
    void onUserUpdated(User value);
}
