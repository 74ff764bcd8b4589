/*
 * Groups two lists and a set, built through create, which rejects nulls, fills the fields and
 * publishes the object. Equality and hash cover all three collections in one fixed order. The
 * fields stay public and mutable, so changing them while an instance sits in a hashed collection
 * changes its hash under that collection.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ItemGroup6 extends DataClassSuper {
    public List firstItems;
    public List secondItems;
    public Set itemSet;

    public static final ItemGroup6 create(List list, List list2, Set set) {
        // All three arguments are checked together before anything is stored, so a null never
        // reaches the fields through this path.
        Checks.checkAllNotNull(list, list2, set);
        ItemGroup6 itemGroup6 = new ItemGroup6();
        itemGroup6.firstItems = list;
        itemGroup6.secondItems = list2;
        itemGroup6.itemSet = set;
        // The volatile store after the plain field writes keeps those writes ordered before the
        // new instance is handed to the caller.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return itemGroup6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemGroup6)) {
            return false;
        }
        ItemGroup6 itemGroup6 = (ItemGroup6) obj;
        return Preconditions2.areEqual(this.firstItems, itemGroup6.firstItems) && Preconditions2.areEqual(this.secondItems, itemGroup6.secondItems) && Preconditions2.areEqual(this.itemSet, itemGroup6.itemSet);
    }

    @Override
    public int hashCode() {
        // The chain starts from firstItems, mixes in secondItems, then folds itemSet, matching the
        // order used in equals.
        return CoroutineUtils.combineHash(this.itemSet, StringFormatter3.mixHash(this.secondItems, CoroutineUtils.objectHash(this.firstItems)));
    }

    public ItemGroup6() {
        super(0);
    }
}
