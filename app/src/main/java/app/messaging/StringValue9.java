/*
 * Mutable holder for one String of message metadata.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringValue9 extends DataClassSuper implements MessageMetadata3 {

    public String value;

    @Override
    public boolean equals(Object o) {
        // Null-tolerant, so two holders with null values are equal.
        return this == o || ((o instanceof StringValue9) && Preconditions2.areEqual(this.value, ((StringValue9) o).value));
    }

    @Override
    public int hashCode() {
        // Dereferences value, so hashing an instance whose value was never set throws.
        return this.value.hashCode();
    }

    public StringValue9() {
        super(0);
    }
}
