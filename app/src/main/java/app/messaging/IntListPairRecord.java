package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/**
 * Holds two raw Lists and an int count. Equality checks both lists through Preconditions2.areEqual
 * and then the count, and the hash chains the lists and adds the count.
 */
public final class IntListPairRecord extends DataClassSuper {

    public List primaryItems;
    public int count;
    public List secondaryItems;

    public IntListPairRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntListPairRecord)) return false;
        IntListPairRecord that = (IntListPairRecord) o;
        if (!Preconditions2.areEqual(primaryItems, that.primaryItems)) return false;
        if (!Preconditions2.areEqual(secondaryItems, that.secondaryItems)) return false;
        // The count is compared after both lists, even though it is declared between them. The
        // order affects only which mismatch ends the check first.
        if (this.count != that.count) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.referenceHash(primaryItems);
        // The count is added directly. For example, a seeded list hash of 100 with count 5 gives
        // 105, so raising count by one raises the hash by one.
        return StringFormatter3.seededHash(secondaryItems, hash) + count;
    }
}
