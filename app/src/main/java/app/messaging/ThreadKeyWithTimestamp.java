/*
 * Immutable pair of a thread key and a long timestamp that compares by value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

/** Data class for thread key + timestamp pair. */
public final class ThreadKeyWithTimestamp extends DataClassSuper {
    public final ThreadKey threadKey;
    public final long timestamp;

    public ThreadKeyWithTimestamp(ThreadKey key, long ts) {
        super(0);
        this.threadKey = key;
        this.timestamp = ts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ThreadKeyWithTimestamp) {
            ThreadKeyWithTimestamp that = (ThreadKeyWithTimestamp) other;
            return Preconditions2.areEqual(this.threadKey, that.threadKey)
                    && this.timestamp == that.timestamp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the key hash by 31 and adds the timestamp folded as high 32 bits XOR low 32
        // bits, the same fold Long.hashCode uses, so pairs that are equal hash equally.
        return this.threadKey.hashCode() * 31 + (int) (this.timestamp ^ (this.timestamp >>> 32));
    }
}
