/*
 * Immutable snapshot of one thread's notification state: the thread and user keys, a connection
 * status, a numeric kind, a priority, a count, and active and pinned flags. equals and hashCode
 * cover all eight fields, and hashCode turns the kind into a name before mixing it in.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

public final class ThreadNotificationState extends DataClassSuper {
    public final boolean isActive;
    public final boolean isPinned;
    public final Integer kind;
    public final int priority;
    public final ThreadKey threadKey;
    public final UserKey userKey;
    public final int count;
    public final ConnectionStatus2 status;

    /**
     * No parameter is null-checked here. hashCode unboxes kind, so hashing needs a non-null kind
     * even though the constructor accepts null.
     */
    public ThreadNotificationState(ThreadKey threadKey, UserKey userKey, ConnectionStatus2 connectionStatus, Integer kind, int priority, int count, boolean isActive, boolean isPinned) {
        super(0);
        this.kind = kind;
        this.userKey = userKey;
        this.threadKey = threadKey;
        this.isActive = isActive;
        this.priority = priority;
        this.count = count;
        this.isPinned = isPinned;
        this.status = connectionStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThreadNotificationState) {
                ThreadNotificationState threadNotificationState = (ThreadNotificationState) other;
                if (this.kind == threadNotificationState.kind && Preconditions2.areEqual(this.userKey, threadNotificationState.userKey) && Preconditions2.areEqual(this.threadKey, threadNotificationState.threadKey) && this.isActive == threadNotificationState.isActive && this.priority == threadNotificationState.priority && this.count == threadNotificationState.count && this.isPinned == threadNotificationState.isPinned && Preconditions2.areEqual(this.status, threadNotificationState.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kind 1 maps to ONLINE_FRIEND, 2 maps to NEW_STORY_OR_NOTE, and every other value,
        // including 0 and negatives, maps to NEW_MESSAGE. Both the name's hash and the raw value
        // go into the result, so kinds 3 and 4 still hash differently.
        int kindValue = this.kind.intValue();
        String kindName;
        switch (kindValue) {
            case 1:
                kindName = "ONLINE_FRIEND";
                break;
            case 2:
                kindName = "NEW_STORY_OR_NOTE";
                break;
            default:
                kindName = "NEW_MESSAGE";
                break;
        }
        // Multiply-by-31 chain: the name hash plus the kind, then the user key, then the thread
        // key.
        int keysHash = (((kindName.hashCode() + kindValue) * 31 + ImageMetadata2.nullableHash(this.userKey)) * 31 + ImageMetadata2.nullableHash(this.threadKey)) * 31;
        // The active flag is mixed into the key hash, then priority and count follow with a factor
        // of 31 each. The pinned flag and the status finish the chain on the next line.
        int countsHash = ((BooleanHashHelper.mixBooleanHash(this.isActive, keysHash) + this.priority) * 31 + this.count) * 31;
        return BooleanHashHelper.mixBooleanHash(this.isPinned, countsHash) + ObjectHashes.hashOf(this.status);
    }
}
