/*
 * Wraps one long as a LongValueBase, and two instances are equal when their longs match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongValue extends DataClassSuper implements LongValueBase {
    public long value;

    public LongValue() {
        super(0);
    }

    /**
     * Sets value at once; the no-argument constructor leaves it at 0 until it is assigned.
     */
    public LongValue(long value) {
        super(0);
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LongValue) || this.value != ((LongValue) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes through ProviderFactory.hashLong, so equal longs give equal hashes.
        return ProviderFactory.hashLong(this.value);
    }
}
