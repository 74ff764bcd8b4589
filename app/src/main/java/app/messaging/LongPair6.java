/*
 * Mutable pair of nullable Longs. Equality and hashing are ordered: first, then second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class LongPair6 extends DataClassSuper implements MessageMetadata3 {

    public Long first;

    public Long second;

    public LongPair6(Long firstLong, Long secondLong) {
        super(0);
        this.first = firstLong;
        this.second = secondLong;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Both fields are compared with null-tolerant equality, first before second.
        if (!(o instanceof LongPair6) || !Preconditions2.areEqual(this.first, ((LongPair6) o).first) || !Preconditions2.areEqual(this.second, ((LongPair6) o).second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash of first is multiplied by 31 before the hash of second is added, so swapping
        // the two values generally changes the hash. Both hashes tolerate null.
        return (StringFormatter3.nullableHash(this.first) * 31) + ProviderFactory.nullableHash(this.second);
    }

    /**
     * Leaves both Longs null.
     */
    public LongPair6() {
        super(0);
    }
}
