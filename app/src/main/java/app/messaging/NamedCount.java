/*
 * Immutable name and count pair, equal only when both the name and the count match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamedCount extends DataClassSuper {
    public final int count;
    public final String name;

    public NamedCount(String str, int i) {
        super(0);
        this.name = str;
        this.count = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedCount)) {
            return false;
        }
        NamedCount namedCount = (NamedCount) obj;
        return Preconditions2.areEqual(this.name, namedCount.name) && this.count == namedCount.count;
    }

    public int hashCode() {
        // Adds the count straight onto the name's string hash with no multiplier, so a name hash h
        // with count 3 gives h + 3.
        return CoroutineUtils.stringHash(this.name) + this.count;
    }
}
