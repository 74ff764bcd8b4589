/*
 * Identifies an entry by source key, label, kind and count, and compares and hashes all four in
 * declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EntryState extends DataClassSuper {
    public ScopedKey source;
    public String label;

    public EntryPointType kind;
    public int count;

    public EntryState() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EntryState)) return false;
        EntryState entryState = (EntryState) other;
        if (!EqualityHelper.areEqual(this.source, entryState.source)) return false;
        if (!EqualityHelper.areEqual(this.label, entryState.label)) return false;
        // kind is compared by reference with != rather than through areEqual.
        if (this.kind != entryState.kind) return false;
        return this.count == entryState.count;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOf(this.source);
        result = StringFormatter3.combineStringHash(this.label, result);
        result = (result + StringFormatter3.hashOrZero(this.kind)) * 31;
        // count is added last without a multiplier. Two states that differ only in count therefore
        // have hashes that differ by exactly that amount; counts 2 and 5 give hashes 3 apart.
        result = result + this.count;
        return result;
    }
}
