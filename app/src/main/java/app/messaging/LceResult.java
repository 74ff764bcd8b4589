/*
 * Wraps one encrypted-backups Lce result as an LceHolder and compares and hashes by that result
 * alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LceResult extends DataClassSuper implements LceHolder {
    public com.facebook.messaging.encryptedbackups.utils.lce.Lce result;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LceResult) && Preconditions2.areEqual(this.result, ((LceResult) obj).result);
        }
        return true;
    }

    public int hashCode() {
        // This throws NullPointerException if result has not been assigned.
        return this.result.hashCode();
    }

    public LceResult() {
        super(0);
    }
}
