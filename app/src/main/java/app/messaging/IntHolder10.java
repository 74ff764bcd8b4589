/*
 * Wraps a nullable Integer as a MessageMetadata3 value, compared by its held value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntHolder10 extends DataClassSuper implements MessageMetadata3 {
    public final Integer value;

    public IntHolder10(Integer i) {
        super(0);
        this.value = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntHolder10)) {
            return false;
        }
        return value == ((IntHolder10) obj).value;
    }

    @Override
    public int hashCode() {
        // The hash is the held int plus a fixed offset. Unboxing requires value to be non-null
        // here.
        return value.intValue() + -689996062;
    }
}
