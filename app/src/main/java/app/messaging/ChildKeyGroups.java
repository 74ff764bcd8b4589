/*
 * Plain holder of three public collections; its equality and its hash are both built from keys,
 * values and entries.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

public final class ChildKeyGroups extends DataClassSuper {
    public List entries;
    public List keys;
    public Set values;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildKeyGroups)) {
            return false;
        }
        ChildKeyGroups groups = (ChildKeyGroups) obj;
        return Preconditions2.areEqual(this.keys, groups.keys)
            && Preconditions2.areEqual(this.values, groups.values)
            && Preconditions2.areEqual(this.entries, groups.entries);
    }

    @Override
    public int hashCode() {
        // Chains the hash: the keys hash seeds the values step, and that result seeds the entries
        // step, so all three collections affect the result.
        int keysHash = CoroutineUtils.listHash(this.keys);
        int valuesHash = StringFormatter3.setHash(this.values, keysHash);
        return CoroutineUtils.combineHash(this.entries, valuesHash);
    }

    public ChildKeyGroups() {
        super(0);
    }
}
