/*
 * Wraps one long as a LongWrapperBase, equal to another LongValueA with the same value; the value
 * stays 0 until it is assigned.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongValueA extends DataClassSuper implements LongWrapperBase {
    public long value;

    public LongValueA() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LongValueA) || this.value != ((LongValueA) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // ProviderFactory.hashLong turns the long into the int hash, so equal values hash alike.
        return ProviderFactory.hashLong(this.value);
    }
}
