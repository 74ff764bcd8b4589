/*
 * Void callback receiving a User paired with a String value.
 */
package app.messaging;

import com.facebook.user.model.User;

public interface SourceProvider3 {
    void onUserNamed(User user, String str);
}
