/*
 * Mutable holder for a nullable Integer, with equality and hashing that handle null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class NullableIntValue extends DataClassSuper implements NullableValue {
    public Integer value;

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof NullableIntValue) && Preconditions2.areEqual(this.value, ((NullableIntValue) o).value));
    }

    @Override
    public int hashCode() {
        Integer num = this.value;
        // Null hashes to 0, so an empty holder hashes like one holding a value whose hash is 0.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    /**
     * Sets value to null explicitly, then writes DUMMY_VOLATILE; the int constructor skips both
     * steps.
     */
    public NullableIntValue() {
        super(0);
        this.value = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves the field at its default value.
    public NullableIntValue(int unused) {
        super(0);
    }
}
