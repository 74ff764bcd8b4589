/*
 * Pairs two mutable lists as one value, and both A00 and A01 decide equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListPairState extends DataClassSuper {
    public List A00;
    public List A01;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListPairState) && Equality.areEqual(this.A00, ((ListPairState) obj).A00) && Equality.areEqual(this.A01, ((ListPairState) obj).A01);
        }
        return true;
    }

    public int hashCode() {
        // A00 seeds the hash and A01 finishes it, so changing either list while the object is
        // stored in a hash set or map leaves the entry under a stale hash.
        return CoroutineErrors.finishHash(this.A01, CoroutineErrors.startHash(this.A00));
    }

    public ListPairState() {
        super(0);
    }
}
