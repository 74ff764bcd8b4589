/*
 * Request keyed by one thread id, with the operation name get_thread. Equality compares the ids
 * through Preconditions2.areEqual, and the hash is the id's string hash.
 */
package app.messaging;

public final class GetThreadRequest extends BaseQuery {
    public final String threadId;

    public GetThreadRequest(String threadId) {
        // The id is stored without a null check, unlike the query classes.
        this.threadId = threadId;
    }

    @Override
    public final String getOperationName() {
        return "get_thread";
    }

    @Override
    public final String getThreadId() {
        return this.threadId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other class returns false, including a GetThreadQuery with the same id and operation
        // name.
        if (other instanceof GetThreadRequest) {
            GetThreadRequest getThreadRequest = (GetThreadRequest) other;
            if (Preconditions2.areEqual(this.threadId, getThreadRequest.threadId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.threadId.hashCode();
    }
}
