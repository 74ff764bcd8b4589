/*
 * Holds one String value whose equality goes through Preconditions2.areEqual and whose hash is the
 * value's own hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringValue7 extends DataClassSuper {

    public String value;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StringValue7 && Preconditions2.areEqual(this.value, ((StringValue7) other).value));
    }

    @Override
    public int hashCode() {
        // Calling this with a null value throws NullPointerException, so value must be assigned
        // first.
        return this.value.hashCode();
    }

    public StringValue7() {
        super(0);
    }
}
