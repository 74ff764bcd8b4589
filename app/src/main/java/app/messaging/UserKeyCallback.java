/*
 * Delivers a UserKey through one method; lambda-compatible.
 */
package app.messaging;

import com.facebook.user.model.UserKey;

public interface UserKeyCallback {
    void onUserKey(UserKey value);
}
