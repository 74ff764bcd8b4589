/*
 * Holds a list of entries with a SheetMode and an enabled flag, and compares and hashes instances
 * on all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListState6 extends DataClassSuper {
    public SheetMode mode;
    public List entries;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // mode must be the same reference, and it is checked after the entries; enabled is
            // compared by value last.
            return (obj instanceof ListState6) && Preconditions2.areEqual(this.entries, ((ListState6) obj).entries) && this.mode == ((ListState6) obj).mode && this.enabled == ((ListState6) obj).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHashOrZero(this.entries);
        // The entries and mode hashes are summed, weighted by 31, and then enabled is combined in:
        // an entries hash of 1 and a mode hash of 2 give a seed of 93.
        return BooleanHashHelper.combineBooleanHash(this.enabled, (result + StringFormatter3.nullableHash(this.mode)) * 31);
    }

    public ListState6() {
        super(0);
    }
}
