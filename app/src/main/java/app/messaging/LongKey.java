/*
 * Wraps a single long key so it can be compared and hashed by value; two instances are equal
 * exactly when their key fields hold the same number.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongKey extends DataClassSuper {

    public long key;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LongKey && this.key == ((LongKey) other).key);
    }

    @Override
    public int hashCode() {
        return ProviderFactory.hashLong(this.key);
    }

    public LongKey() {
        super(0);
    }
}
