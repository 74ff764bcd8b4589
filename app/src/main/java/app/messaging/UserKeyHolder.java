/*
 * Holds two strings and a user key as public fields.
 */
package app.messaging;

import com.facebook.user.model.UserKey;

public final class UserKeyHolder {
    public String first;
    public String second;
    public UserKey userKey;
}
