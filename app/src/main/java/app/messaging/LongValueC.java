/*
 * Holds one long as a LongWrapperBase, with value equality against other LongValueC instances; the
 * field defaults to 0.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongValueC extends DataClassSuper implements LongWrapperBase {
    public long value;

    public LongValueC() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LongValueC) || this.value != ((LongValueC) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Reduces the long to an int hash through ProviderFactory.hashLong, so equal values give
        // equal hashes.
        return ProviderFactory.hashLong(this.value);
    }
}
