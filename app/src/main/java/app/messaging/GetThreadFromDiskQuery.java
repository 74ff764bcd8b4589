/*
 * Query keyed by one non-null thread id, with the operation name get_thread_from_disk. Equality
 * compares only the thread id, and the hash is the id's string hash.
 */
package app.messaging;

public final class GetThreadFromDiskQuery extends BaseQuery {
    public final String threadId;

    @Override
    public final String getOperationName() {
        return "get_thread_from_disk";
    }

    public GetThreadFromDiskQuery(String threadId) {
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
            // Because of the class check, a GetThreadQuery for the same id never equals this
            // query, even though both carry only a thread id.
            if (!(other instanceof GetThreadFromDiskQuery)) {
                return false;
            }
            GetThreadFromDiskQuery getThreadFromDiskQuery = (GetThreadFromDiskQuery)other;
            if (!Preconditions2.areEqual((Object)this.threadId, (Object)getThreadFromDiskQuery.threadId)) {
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
