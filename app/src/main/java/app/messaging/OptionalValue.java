/*
 * Wraps an optional Animatable with a flag and caches whether a drawable is present and
 * the flag is set.
 */
package app.messaging;

import android.graphics.drawable.Animatable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class OptionalValue extends DataClassSuper {
    public final Animatable value;
    public final boolean flag;
    public final boolean hasValue;

    @NeverInline
    public OptionalValue(Animatable value, boolean flag) {
        super(0);
        this.value = value;
        this.flag = flag;
        // hasValue is true only for a non-null value with flag true: (null, true) and (d, false)
        // give false, and (d, true) gives true.
        boolean hasValue = false;
        if (value != null && flag) {
            hasValue = true;
        }
        this.hasValue = hasValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OptionalValue)) return false;
        OptionalValue that = (OptionalValue) other;
        // hasValue is left out of equality and hash. It follows from value and flag, so equal
        // objects still agree on it.
        return Preconditions2.areEqual(this.value, that.value)
                && this.flag == that.flag;
    }

    @Override
    public int hashCode() {
        int result = StringFormatter3.hashOrZero(value) * 31;
        return BoolHash.finish(flag, result);
    }

}
