/*
 * Wraps one string, and equality and hashing depend on that string alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringValue10 extends DataClassSuper {
    public String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StringValue10)
                && Preconditions2.areEqual(this.value, ((StringValue10) obj).value);
    }

    @Override
    public int hashCode() {
        // value must be non-null before hashing, since value.hashCode() is called on it directly;
        // with "abc" the result equals "abc".hashCode().
        return this.value.hashCode();
    }

    public StringValue10() {
        super(0);
    }
}
