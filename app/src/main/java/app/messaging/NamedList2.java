/*
 * Holds a name string with a list of entries, and two instances are equal when the name and the
 * list both match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class NamedList2 extends DataClassSuper {
    public String name;
    public List entries;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The names are compared before the entries, and the && chain ends at the first
            // mismatch.
            return (obj instanceof NamedList2) && Preconditions2.areEqual(this.name, ((NamedList2) obj).name) && Preconditions2.areEqual(this.entries, ((NamedList2) obj).entries);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = MiscUtils.hashCodeOrZero(this.name);
        // name's hash is multiplied by 31 before the call, and the helper then combines entries
        // with that weighted seed.
        return CoroutineUtils.combineObjectHash(this.entries, result * 31);
    }

    public NamedList2() {
        super(0);
    }
}
