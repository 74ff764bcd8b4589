/*
 * Represents one reacting user, taking the key and the name from the attached User when there is
 * one and otherwise from its own userKey and fallbackName fields.
 */
package app.messaging;

import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

public final class Reactor2 {
    public User user;
    public UserKey userKey;
    public String reactorId = null;
    public String fallbackName = null;

    /**
     * Throws only when both user and userKey are null; with a user attached, that user's key is
     * returned even if it is null.
     */
    public final UserKey getUserKey() {
        User user = this.user;
        UserKey userKey = user != null ? user.userKey : this.userKey;
        if (userKey != null || user != null) {
            return userKey;
        }
        Preconditions2.requireField("key");
        throw ExceptionFactory.createAndThrow();
    }

    public final String getName() {
        String str;
        User user = this.user;
        return (user == null || (str = user.getDisplayName()) == null) ? this.fallbackName : str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reactor2)) {
            return false;
        }
        User user = this.user;
        return Preconditions2.areEqual(user != null ? user.name : null, ((Reactor2) obj).fallbackName);
    }

    /**
     * Hashes the attached user's name, or returns 0 when there is no user or no name.
     */
    public final int hashCode() {
        User user = this.user;
        String str = user != null ? user.getDisplayName() : null;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
