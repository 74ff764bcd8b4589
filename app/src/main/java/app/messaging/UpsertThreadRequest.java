/*
 * Tagged request to upsert one thread entry, recording whether that entry came from cache.
 * Equality and hashing use both fields, and the tag is the fixed string returned by getTag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UpsertThreadRequest extends DataClassSuper implements TaggedPayload2 {
    public final ThreadEntry delta;
    public final boolean fromCache;

    /**
     * The default form has no entry and fromCache false.
     */
    public UpsertThreadRequest() {
        this(null, false);
    }

    public UpsertThreadRequest(ThreadEntry threadEntry, boolean z) {
        super(0);
        this.delta = threadEntry;
        this.fromCache = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpsertThreadRequest)) {
            return false;
        }
        UpsertThreadRequest upsertThreadRequest = (UpsertThreadRequest) obj;
        if (NullChecks.areEqual(this.delta, upsertThreadRequest.delta) && this.fromCache == upsertThreadRequest.fromCache) {
            return true;
        }
        return false;
    }

    @Override
    public final String getTag() {
        return "upsert_thread";
    }

    /**
     * The entry hash is multiplied by 31 and then combined with the flag, so two requests with
     * equal entries differ by the flag alone.
     */
    public final int hashCode() {
        return BooleanHashHelper.combineBooleanHash(this.fromCache, HashHelpers.hashOf(this.delta) * 31);
    }
}
