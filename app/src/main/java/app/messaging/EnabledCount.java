/*
 * Immutable value pairing an enabled flag with a count; the no-argument constructor gives false
 * and 0, and equals compares both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EnabledCount extends DataClassSuper {

    public final boolean enabled;

    public final int count;

    public EnabledCount() {
        this(false, 0);
    }

    public EnabledCount(boolean z, int i) {
        super(0);
        this.enabled = z;
        this.count = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EnabledCount) && this.enabled == ((EnabledCount) obj).enabled && this.count == ((EnabledCount) obj).count;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from exactly the two fields equals compares, so equal values hash alike: the
        // count's Integer hash plus the flag's hash from BooleanHashHelper.
        return Integer.valueOf(this.count).hashCode() + BooleanHashHelper.hashBoolean(this.enabled);
    }
}
