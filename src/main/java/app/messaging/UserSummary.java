/*
 * Holds a user's category, boxed id, display name and avatar URL in final fields as a thread
 * payload. The constructor stores every argument as given, with no null checks. equals and
 * hashCode both cover the four fields in declaration order: category, userId, displayName,
 * avatarUrl.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UserSummary extends DataClassSuper implements ThreadPayload
{
    public final String category;
    public final Long userId;
    public final String displayName;
    public final String avatarUrl;
    public static final MetadataKey CLASS_KEY;
    
    /**
     * Takes userId first and category second, the reverse of the field order, so callers must
     * follow this signature.
     */
    public UserSummary(final Long userId, final String category, final String displayName, final String avatarUrl) {
        super(0);
        this.category = category;
        this.userId = userId;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UserSummary) {
                final UserSummary userSummary = (UserSummary)o;
                if (!Preconditions2.areEqual(this.category, userSummary.category) || !Preconditions2.areEqual(this.userId, userSummary.userId) || !Preconditions2.areEqual(this.displayName, userSummary.displayName) || !Preconditions2.areEqual(this.avatarUrl, userSummary.avatarUrl)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Seeds from category, adds userId, then multiplies by 31 before adding each of
        // displayName and avatarUrl.
        return ((CoroutineUtils.startStringHash(this.category) + StringFormatter3.boxedHash(this.userId)) * 31 + MiscUtils.hashCodeOrZero(this.displayName)) * 31 + MessagingHelpers2.safeHash(this.avatarUrl);
    }
    
    static {
        CLASS_KEY = new MetadataKey(UserSummary.class, null);
    }
}
