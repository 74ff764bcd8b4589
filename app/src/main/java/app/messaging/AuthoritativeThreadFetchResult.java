/*
 * Immutable value holding a fetched thread, its message list and a sequence id, with value
 * semantics: equals, hashCode and toString all read the same three fields, so a field added later
 * must go into all three to keep equal objects hashing alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class AuthoritativeThreadFetchResult extends DataClassSuper {
    public final ThreadEntry4 thread;
    public final long sequenceId;
    public final List messages;

    /**
     * Argument order is thread, messages, sequenceId, which differs from the order the fields are
     * declared in.
     */
    public AuthoritativeThreadFetchResult(ThreadEntry4 thread, List messages, long sequenceId) {
        super(0);
        this.thread = thread;
        this.messages = messages;
        this.sequenceId = sequenceId;
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.newBuilder(this.thread, "AuthoritativeThreadFetchResult(thread=");
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", sequenceId=");
        sb.append(this.sequenceId);
        return StringFormatter3.finish(sb);
    }

    @Override
    public int hashCode() {
        int hash = StringFormatter3.hashOf(this.thread) * 31;
        // The thread's hash times 31 is passed with the messages to accumulateHash, and
        // sequenceId's hash is added to that result.
        return StringFormatter3.accumulateHash(this.messages, hash) + ProviderFactory.hashLong(this.sequenceId);
    }

    @Override
    public boolean equals(Object other) {
        boolean equals;
        // The same reference is equal at once; otherwise the other object must be of this class
        // and match on thread and messages through areEqual and on sequenceId by ==.
        if (this != other) {
            if (other instanceof AuthoritativeThreadFetchResult) {
                AuthoritativeThreadFetchResult that = (AuthoritativeThreadFetchResult) other;
                if (Preconditions2.areEqual(this.thread, that.thread)) {
                    if (Preconditions2.areEqual(this.messages, that.messages)) {
                        if (this.sequenceId == that.sequenceId) {
                            equals = true;
                        } else {
                            equals = false;
                        }
                    } else {
                        equals = false;
                    }
                } else {
                    equals = false;
                }
            } else {
                equals = false;
            }
        } else {
            equals = true;
        }
        return equals;
    }
}
