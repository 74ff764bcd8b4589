/*
 * Query keyed by one non-null thread id, with the operation name deserialize_thread. Equality
 * compares only the thread id, and the hash is the id's string hash.
 */
package app.messaging;

public final class DeserializeThreadQuery extends BaseQuery {
    public final String threadId;

    @Override
    public final String getOperationName() {
        return "deserialize_thread";
    }

    public DeserializeThreadQuery(String threadId) {
        // Rejecting null here means hashCode can always dereference threadId.
        Preconditions2.checkNotNullAt(threadId, 0);
        this.threadId = threadId;
    }

    @Override
    public final String getThreadId() {
        return this.threadId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Needs the same class, so other thread queries with the same id never compare equal.
            if (!(other instanceof DeserializeThreadQuery)) {
                return false;
            }
            DeserializeThreadQuery deserializeThreadQuery = (DeserializeThreadQuery)other;
            if (!Preconditions2.areEqual((Object)this.threadId, (Object)deserializeThreadQuery.threadId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.threadId.hashCode();
    }
}
