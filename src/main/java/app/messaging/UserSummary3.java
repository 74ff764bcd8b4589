/*
 * Identifies a user by UserKey, handle and display name; all three take part in equality and
 * hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.user.model.UserKey;

public final class UserSummary3 extends DataClassSuper {
    public String displayName;
    public String handle;
    public UserKey userKey;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UserSummary3)
                && Preconditions2.areEqual(this.userKey, ((UserSummary3) obj).userKey)
                && Preconditions2.areEqual(this.handle, ((UserSummary3) obj).handle)
                && Preconditions2.areEqual(this.displayName, ((UserSummary3) obj).displayName);
    }

    @Override
    public int hashCode() {
        // userKey must be non-null, since its hashCode() is called directly. Its hash times 31
        // seeds handle, and that result seeds displayName, matching the field order equals checks.
        return MessagingHelpers2.hashWithSeed(
                this.displayName,
                StringFormatter3.hashWithSeed(
                        this.handle, (this.userKey.hashCode() * 31)));
    }

    public UserSummary3() {
        super(0);
    }
}
