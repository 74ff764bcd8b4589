/*
 * Query keyed by one non-null thread id, with the operation name get_thread. Two queries are equal
 * exactly when their thread ids are equal, and the hash is the id's string hash, so equal queries
 * hash alike.
 */
package app.messaging;

public final class GetThreadQuery extends BaseQuery {
    public final String threadId;

    @Override
    public final String getOperationName() {
        return "get_thread";
    }

    public GetThreadQuery(String threadId) {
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
            // Needs the same class, so a disk query with the same id is never equal to this one.
            if (!(other instanceof GetThreadQuery)) {
                return false;
            }
            GetThreadQuery getThreadQuery = (GetThreadQuery)other;
            if (!Preconditions2.areEqual((Object)this.threadId, (Object)getThreadQuery.threadId)) {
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
