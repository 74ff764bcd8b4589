/*
 * Data-class holder for one WrappedValue, with a MetadataKey keyed by this class in TYPE_TOKEN.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class WrappedValueHolder2 extends DataClassSuper implements ValueHolder24 {
    public static final MetadataKey TYPE_TOKEN = new MetadataKey(WrappedValueHolder2.class, null);
    public final WrappedValue value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Values are compared by identity, so two holders wrapping equal but distinct
            // WrappedValue objects are unequal even when their hash codes match; a null value
            // equals only another null value.
            return (obj instanceof WrappedValueHolder2) && this.value == ((WrappedValueHolder2) obj).value;
        }
        return true;
    }

    @Override
    public int hashCode() {
        WrappedValue wrappedValue = this.value;
        if (wrappedValue == null) {
            return 0;
        }
        return wrappedValue.hashCode();
    }

    public WrappedValueHolder2(WrappedValue wrappedValue) {
        super(0);
        this.value = wrappedValue;
    }
}
