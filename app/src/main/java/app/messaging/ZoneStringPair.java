/*
 * Immutable action data pairing a name with a ThreadQueryRequest. Both fields are required at
 * construction and used in equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ZoneStringPair extends DataClassSuper implements ThreadActionData2 {

    public final String name;

    public final ThreadQueryRequest request;

    public ZoneStringPair(ThreadQueryRequest zoneRequest, String str) {
        super(0);
        // Both arguments are checked before either field is assigned, so a constructed instance
        // never holds a null name or request.
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullValue(zoneRequest);
        this.name = str;
        this.request = zoneRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checks name first, then request, each by null-tolerant comparison.
        if (!(o instanceof ZoneStringPair) || !Preconditions2.areEqual(this.name, ((ZoneStringPair) o).name) || !Preconditions2.areEqual(this.request, ((ZoneStringPair) o).request)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name's hash seeds the request's hash, so the two fields play different roles in the
        // result.
        int hash = CoroutineUtils.stringHash(this.name);
        return CoroutineUtils.combineHash(this.request, hash);
    }
}
