/*
 * Mutable holder for two sets of names and a lookup map, with equality over all three. The
 * no-argument constructor gives each field a fresh empty collection.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class IndexedSets extends DataClassSuper {

    public java.util.Set fieldNames;
    public java.util.Set otherNames;
    public Map lookup;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IndexedSets) && Preconditions2.areEqual(this.fieldNames, ((IndexedSets) obj).fieldNames) && Preconditions2.areEqual(this.otherNames, ((IndexedSets) obj).otherNames) && Preconditions2.areEqual(this.lookup, ((IndexedSets) obj).lookup);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built from the inside out: fieldNames seeds the otherNames combination, and
        // that result seeds the lookup combination, so the nesting order matters.
        return CoroutineUtils.combineMapHash(this.lookup, StringFormatter3.combineListHash(this.otherNames, CoroutineUtils.hashCodeOf(this.fieldNames)));
    }

    public IndexedSets() {
        super(0);
        this.fieldNames = CollectionFactory.newHashSet();
        this.otherNames = CollectionFactory.newHashSet();
        // Only the map comes from a concurrent factory; the two sets come from
        // CollectionFactory.newHashSet.
        this.lookup = CoroutineUtils.newConcurrentHashMap();
    }

    // Leaves the collections unset.
    public IndexedSets(int i) {
        super(0);
    }
}
