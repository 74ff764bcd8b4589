/*
 * Holds three strings plus a list; equality requires all four fields to match, and A02, A00 and
 * A01 are checked before the list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadSummaryModel extends DataClassSuper {
    public String A00;
    public String A01;
    public String A02;
    public List A03;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ThreadSummaryModel) && Equality.areEqual(this.A02, ((ThreadSummaryModel) obj).A02) && Equality.areEqual(this.A00, ((ThreadSummaryModel) obj).A00) && Equality.areEqual(this.A01, ((ThreadSummaryModel) obj).A01) && Equality.areEqual(this.A03, ((ThreadSummaryModel) obj).A03);
        }
        return true;
    }

    public int hashCode() {
        // A02 seeds the hash, A00 is mixed in, A01's hash is added and the sum is scaled by 31
        // before the list finishes it. Mutating the list after the object goes into a hash-based
        // collection leaves a stale hash.
        return CoroutineErrors.finishHash(this.A03, (MiscUtils.hashCodeOrZero(this.A01) + StringFormatter3.mixStringHash(this.A00, CoroutineErrors.startStringHash(this.A02))) * 31);
    }

    public ThreadSummaryModel() {
        super(0);
    }
}
