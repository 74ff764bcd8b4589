/*
 * Query keyed by one non-null thread id, with the operation name get_thread_from_disk_query.
 * Equality compares only the thread id, and the hash is the id's string hash.
 */
package app.messaging;

public final class GetThreadFromDiskQueryQuery extends BaseQuery {
    public final String threadId;

    @Override
    public final String getOperationName() {
        return "get_thread_from_disk_query";
    }

    public GetThreadFromDiskQueryQuery(String threadId) {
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
            // The class check keeps this query apart from GetThreadFromDiskQuery, even when the
            // two hold the same id.
            if (!(other instanceof GetThreadFromDiskQueryQuery)) {
                return false;
            }
            GetThreadFromDiskQueryQuery getThreadFromDiskQueryQuery = (GetThreadFromDiskQueryQuery)other;
            if (!Preconditions2.areEqual((Object)this.threadId, (Object)getThreadFromDiskQueryQuery.threadId)) {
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
