/*
 * Immutable query value that pairs a required set of credential sources with an optional target
 * user id. Equality, hashing and the string form all cover both fields.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Set;

public final class FxAccountQuery {
    public final Set credentialSources;
    public final String targetUserId;

    /**
     * The set is null-checked before any field is stored; the user id may be null.
     */
    @NeverInline
    public FxAccountQuery(String str, Set set) {
        Preconditions2.checkNotNull(set);
        this.credentialSources = set;
        this.targetUserId = str;
    }

    /**
     * Wraps one source in a single-element set and leaves the target user id null.
     */
    public static FxAccountQuery of(Object obj) {
        return new FxAccountQuery(null, Collections.singleton(obj));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FxAccountQuery) {
                FxAccountQuery fxAccountQuery = (FxAccountQuery) obj;
                // Sets compare by content, so neither the order of sources nor the set
                // implementation affects equality.
                if (this.credentialSources.equals(fxAccountQuery.credentialSources) && Preconditions2.areEqual(this.targetUserId, fxAccountQuery.targetUserId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal queries also hash alike.
        return CoroutineUtils.hashOf(this.credentialSources) + MiscUtils.hashCodeOrZero(this.targetUserId);
    }

    @Override
    public final String toString() {
        Set set = this.credentialSources;
        return MiscUtils.appendAndClose(", targetUserID=", this.targetUserId,
                CollectionFactory.startBuilder(set, "FXAccountQuery(credentialSources="));
    }
}
