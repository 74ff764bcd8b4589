/*
 * Holds one long with value equality; equals compares the longs directly and hashCode maps the
 * 64-bit value to an int.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongValueHolder extends DataClassSuper {
    public long value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LongValueHolder) && this.value == ((LongValueHolder) obj).value;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Distinct longs can share a hash after the 64-bit value is folded to an int, so equals
        // stays the final test.
        return LongHashes.hashOf(this.value);
    }

    public LongValueHolder() {
        super(0);
    }
}
