/*
 * Mutable holder of a nullable Integer, a flag and a nullable detail. The no-arg constructor sets
 * the empty state and then does a volatile write. The int constructor ignores its argument and
 * leaves the Java defaults, which are the same null, false, null values.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class OptionalState extends DataClassSuper {
    public Integer value;
    public boolean flag;
    public StateDetail detail;

    public OptionalState() {
        super(0);
        value = null;
        flag = false;
        detail = null;
        // This volatile write comes after the three field stores, so they are ordered before the
        // object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalState)) {
            return false;
        }
        OptionalState optionalState = (OptionalState) obj;
        return Preconditions2.areEqual(this.value, optionalState.value) && this.flag == optionalState.flag && Preconditions2.areEqual(this.detail, optionalState.detail);
    }

    @Override
    public int hashCode() {
        // The detail hash is added last, outside the 31 multiplier that scales the value hash
        // before the flag is mixed in.
        return ProviderFactory.nullableHash(this.detail) + BooleanHashHelper.hashBooleanWithSeed(this.flag, StringFormatter3.hashOf(this.value) * 31);
    }

    public OptionalState(int i) {
        super(0);
    }
}
