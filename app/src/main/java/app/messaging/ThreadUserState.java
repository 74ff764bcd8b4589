/*
 * Groups a thread key, a user, a member list and a mute flag, with equality and hashing over all
 * four fields in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

import java.util.List;

public final class ThreadUserState extends DataClassSuper {
    public ThreadKey threadKey;

    public User user;

    public List members;
    public boolean isMuted;

    /**
     * Leaves every field at its Java default, so callers must fill them in directly.
     */
    public ThreadUserState() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadUserState)) return false;
        ThreadUserState threadUserState = (ThreadUserState) other;
        if (!EqualityHelper.areEqual(this.threadKey, threadUserState.threadKey)) return false;
        if (!EqualityHelper.areEqual(this.user, threadUserState.user)) return false;
        if (!EqualityHelper.areEqual(this.members, threadUserState.members)) return false;
        return this.isMuted == threadUserState.isMuted;
    }

    @Override
    public int hashCode() {
        // The threadKey and user hashes are added together before the first multiply by 31. Then
        // members and isMuted are folded in by helpers that each take the running result.
        int result = (CoroutineUtils.hashOf(this.threadKey) + StringFormatter3.hashOrZero(this.user)) * 31;
        result = StringFormatter3.combineObjectHash(this.members, result);
        result = BooleanHashHelper.combineBooleanHash(this.isMuted, result);
        return result;
    }
}
