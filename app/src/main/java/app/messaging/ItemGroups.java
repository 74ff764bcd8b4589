/*
 * Immutable pair of lists, expanded and items, plus a headers flag; both lists default to
 * EmptyLists.EMPTY, and equality compares the lists through ObjectChecks.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemGroups extends DataClassSuper {
    public final List expanded;
    public final List items;
    public final boolean headers;

    public ItemGroups() {
        this(EmptyLists.EMPTY, EmptyLists.EMPTY, false);
    }

    public ItemGroups(List list, List list2, boolean z) {
        super(0);
        // Both lists must be non-null: getClass() throws NullPointerException before any field is
        // assigned, so no instance is returned.
        list.getClass();
        list2.getClass();
        this.expanded = list;
        this.items = list2;
        this.headers = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemGroups) {
                ItemGroups itemGroups = (ItemGroups) obj;
                if (ObjectChecks.areEqual(this.expanded, itemGroups.expanded) && ObjectChecks.areEqual(this.items, itemGroups.items) && this.headers == itemGroups.headers) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains expanded, then items, then headers, matching the field order that equals uses.
        return BooleanHashHelper.combineFinal(this.headers, HashMixer.combineHash(this.items, CoroutineUtils.hashOf(this.expanded)));
    }
}
