/*
 * Pairs a list with a loaded flag under value equality. The no-arg constructor starts from
 * EmptyList.INSTANCE and false, while the int constructor leaves items null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;

import kotlin.collections.EmptyList;

public final class ItemListState5 extends DataClassSuper {
    public List items;
    public boolean isLoaded;

    public ItemListState5() {
        super(0);
        items = EmptyList.INSTANCE;
        isLoaded = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemListState5)) return false;
        ItemListState5 that = (ItemListState5) other;
        // Both fields take part, and items goes through Preconditions2.areEqual because the int
        // constructor can leave it null.
        return Preconditions2.areEqual(this.items, that.items)
            && this.isLoaded == that.isLoaded;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOf(items);
        return BoolHash.finish(isLoaded, result);
    }

    // Leaves the fields at their zero values.
    public ItemListState5(int ignored) {
        super(0);
    }

}
