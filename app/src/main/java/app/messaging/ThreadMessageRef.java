/*
 * Identifies a message within a thread by ThreadKey, timestamp and message id, and two instances
 * are equal only when all three match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadMessageRef extends DataClassSuper {
    public long timestamp;
    public ThreadKey threadKey;
    public String messageId;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // threadKey is checked first and messageId last, while timestamp is a primitive long
            // compared by value.
            return (obj instanceof ThreadMessageRef) && Preconditions2.areEqual(this.threadKey, ((ThreadMessageRef) obj).threadKey) && this.timestamp == ((ThreadMessageRef) obj).timestamp && Preconditions2.areEqual(this.messageId, ((ThreadMessageRef) obj).messageId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHashOrZero(this.threadKey);
        // threadKey's hash seeds the timestamp combination, and messageId's hash is then added on
        // top: a combined part of 500 plus an id hash of 3 gives 503.
        return EventMatcher.combineLongHash(this.timestamp, result) + MiscUtils.hashCodeOrZero(this.messageId);
    }

    /**
     * All fields start at their defaults: timestamp is 0, and threadKey and messageId are null.
     */
    public ThreadMessageRef() {
        super(0);
    }
}
