/*
 * Pairs an EntriesOwner with a list of entries; both must agree for equality, and both contribute
 * to the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class  ListPairState2 extends DataClassSuper {
    public EntriesOwner owner;
    public List entries;

    @Override
    public int hashCode() {
        // Here entries is hashed first as the seed, and owner is folded in after it.
        return CoroutineUtils.combineHash(this.owner, CoroutineUtils.nullSafeHash(this.entries));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListPairState2) {
                ListPairState2 listPairState2 = (ListPairState2) other;
                // entries is compared before owner. The order only decides which helper call &&
                // skips on a mismatch.
                if (Preconditions2.areEqual(this.entries, listPairState2.entries) && Preconditions2.areEqual(this.owner, listPairState2.owner)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public ListPairState2() {
        super(0);
    }
}
