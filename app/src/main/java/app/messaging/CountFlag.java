package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a nullable Integer count with an enabled boolean. equals checks the boolean first, and the
 * hash is the sum of separate hashes of the two fields.
 */
public final class CountFlag extends DataClassSuper {
    public Integer count;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CountFlag)) return false;
        CountFlag other = (CountFlag) obj;
        // Testing the primitive first lets a flag mismatch end the comparison before the boxed
        // count is examined.
        return this.enabled == other.enabled
                && Preconditions2.areEqual(this.count, other.count);
    }

    @Override
    public int hashCode() {
        int enabledHash = BooleanHashHelper.booleanHash(this.enabled);
        int countHash = StringFormatter3.nullableHash(this.count);
        // Because the two hashes are summed, different field pairs with the same total collide,
        // and only equals separates them.
        return enabledHash + countHash;
    }

    public CountFlag() {
        super(0);
    }
}
