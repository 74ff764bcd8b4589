/*
 * Wraps a UserKey so that two wrappers are equal when their keys match under
 * Preconditions2.areEqual. hashCode delegates to the key and throws NullPointerException if
 * userKey is null.
 */
package app.messaging;

import com.facebook.user.model.UserKey;

public final class UserKeyWrapper extends WrapperBase {
    public UserKey userKey;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserKeyWrapper) {
            return Preconditions2.areEqual(this.userKey, ((UserKeyWrapper) obj).userKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.userKey.hashCode();
    }
}
