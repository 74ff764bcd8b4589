/*
 * Names a raw list of entries; two instances are equal only when both name and entries match, and
 * the hash is derived from the same pair.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class NamedList3 extends DataClassSuper {
    public List entries;
    public String name;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NamedList3) {
                NamedList3 namedList3 = (NamedList3) other;
                // The name is compared first, so the possibly larger list comparison runs only
                // once the names agree.
                if (Preconditions2.areEqual(this.name, namedList3.name) && Preconditions2.areEqual(this.entries, namedList3.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes name first and then folds entries into that seed, so changing either field
        // changes the result and equal objects still hash alike.
        int nameHash = CoroutineUtils.startStringHash(this.name);
        return CoroutineUtils.addHash(this.entries, nameHash);
    }

    public NamedList3() {
        super(0);
    }
}
