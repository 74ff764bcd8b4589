/*
 * A value-style parse result that wraps one Wrapped instance. Equality and hashing delegate to
 * that instance, and TYPE_TOKEN is a single static key tied to this class.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class WrappedValueHolder extends DataClassSuper implements ParseResult2 {
    public static final MetadataKey TYPE_TOKEN = new MetadataKey(WrappedValueHolder.class, null);
    public final Wrapped wrapped;

    public WrappedValueHolder(Wrapped wrapped) {
        super(0);
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two holders are equal when their wrapped values compare equal through areEqual.
            if (!((other instanceof WrappedValueHolder) && Preconditions2.areEqual(this.wrapped, ((WrappedValueHolder) other).wrapped))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // wrapped must be non-null here, because its own hashCode is called directly.
        return this.wrapped.hashCode();
    }
}
