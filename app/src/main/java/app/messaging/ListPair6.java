/*
 * Immutable name with two lists, compared on all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListPair6 extends DataClassSuper {

    public final String name;
    public final List primaryItems;
    public final List secondaryItems;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListPair6) && Preconditions2.areEqual(this.name, ((ListPair6) obj).name) && Preconditions2.areEqual(this.primaryItems, ((ListPair6) obj).primaryItems) && Preconditions2.areEqual(this.secondaryItems, ((ListPair6) obj).secondaryItems);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash nests in field order: the name's hash seeds the primaryItems combination, and
        // that result seeds the secondaryItems step done by CoroutineUtils.combineMapHash.
        return CoroutineUtils.combineMapHash(this.secondaryItems, StringFormatter3.combineListHash(this.primaryItems, CoroutineUtils.hashString(this.name)));
    }

    public ListPair6(String name, List primaryItems, List secondaryItems) {
        super(0);
        // Only primaryItems is checked; name and secondaryItems are stored as given without
        // checks.
        Preconditions2.checkNotNull(primaryItems);
        this.name = name;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }
}
