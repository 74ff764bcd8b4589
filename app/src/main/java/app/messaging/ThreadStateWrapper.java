/*
 * Session result that carries a thread id, a timestamp, a key set and a flag, and compares by
 * value over all four.
 */
package app.messaging;

import java.util.Set;

public final class ThreadStateWrapper extends SessionResult {
    public long timestamp;
    public String threadId;
    public Set keys;
    public boolean flag;


    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ThreadStateWrapper)) {
            return false;
        }
        ThreadStateWrapper otherWrapper = (ThreadStateWrapper) other;

        // The objects are equal only when thread id, timestamp, keys and flag all match, and any
        // single difference gives false.
        return (!Preconditions2.areEqual(this.threadId, otherWrapper.threadId) || this.timestamp != otherWrapper.timestamp || !Preconditions2.areEqual(keys, otherWrapper.keys) || flag != otherWrapper.flag) ? false : true;
    }

    @Override
    public int hashCode() {
        // Folds in the same four fields that equals compares, in the order thread id, timestamp,
        // keys, flag, each step combining into the running result.
        int result = CoroutineUtils.hashOf(this.threadId);
        result = EventMatcher.combine(this.timestamp, result);
        result = StringFormatter3.hashCombine(keys, result);
        return BooleanHashHelper.combine(flag, result);
    }
}
