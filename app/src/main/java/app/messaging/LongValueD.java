/*
 * Holds a single long as a LongWrapperBase; instances are equal when their longs match, and the
 * long is 0 until set.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongValueD extends DataClassSuper implements LongWrapperBase {
    public long value;

    public LongValueD() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LongValueD) || this.value != ((LongValueD) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from ProviderFactory.hashLong on value, in line with the equals check.
        return ProviderFactory.hashLong(this.value);
    }
}
