/*
 * Mutable single-string wrapper used as a folder reference. Its id string is the wrapped value
 * itself.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueWrapper3 extends DataClassSuper implements FolderReference {
    public String value;

    @Override
    public String toIdString() {
        String result = value;
        // Fails on a null value, so toIdString never returns null.
        Preconditions2.checkNotNullParameter(result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValueWrapper3) {
                ValueWrapper3 valueWrapper3 = (ValueWrapper3) other;
                if (Preconditions2.areEqual(value, valueWrapper3.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences value directly, so hashing requires the value to be set.
        return value.hashCode();
    }

    public ValueWrapper3() {
        super(0);
    }
}
