/*
 * Immutable record of a name, an optional Integer count and a description, equal when all three
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitledCount extends DataClassSuper {
    public final String name;
    public final Integer count;
    public final String description;

    public TitledCount(String name, Integer count, String description) {
        super(0);
        this.name = name;
        this.count = count;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitledCount)) return false;
        TitledCount that = (TitledCount) other;
        // All three go through Preconditions2.areEqual, so any of them may be null, including the
        // boxed count.
        return Preconditions2.areEqual(this.name, that.name)
            && Preconditions2.areEqual(this.count, that.count)
            && Preconditions2.areEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        // Name and count terms are summed before the single multiply by 31: with terms 2, 3 and 4,
        // the result is (2 + 3) * 31 + 4 = 159.
        return (CoroutineUtils.stringHash(name) + StringFormatter3.hashOrZero(count)) * 31
            + StringHashes.hashOrZero(description);
    }

}
