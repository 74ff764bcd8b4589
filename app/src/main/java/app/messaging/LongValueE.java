/*
 * Holds one long as an ExecutionState, with value equality against other LongValueE instances; the
 * long stays 0 until assigned.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongValueE extends DataClassSuper implements ExecutionState {
    public long value;

    public LongValueE() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LongValueE) || this.value != ((LongValueE) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // ProviderFactory.hashLong reduces the long to the hash, so equal values hash the same.
        return ProviderFactory.hashLong(this.value);
    }
}
