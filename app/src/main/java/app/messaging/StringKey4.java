/*
 * Wraps one String key that is compared through Preconditions2.areEqual and hashed with the
 * string's own hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringKey4 extends DataClassSuper {

    public String key;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StringKey4 && Preconditions2.areEqual(this.key, ((StringKey4) other).key));
    }

    @Override
    public int hashCode() {
        // A null key throws NullPointerException here, so key must be assigned before hashing.
        return this.key.hashCode();
    }

    public StringKey4() {
        super(0);
    }
}
