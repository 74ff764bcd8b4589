/*
 * Immutable list of items with visible, loading and dismissible flags, defaulting to an empty list
 * and all flags false; equals and hashCode cover all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemListState extends DataClassSuper {
    public final boolean dismissible;
    public final List items;
    public final boolean loading;
    public final boolean visible;

    public ItemListState() {
        this(EmptyLists.EMPTY, false, false, false);
    }

    public ItemListState(List list, boolean z, boolean z2, boolean z3) {
        super(0);
        // A null list throws NullPointerException before any field is set; the flags need no
        // check.
        list.getClass();
        this.items = list;
        this.visible = z;
        this.loading = z2;
        this.dismissible = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemListState) {
                ItemListState itemListState = (ItemListState) obj;
                if (ObjectChecks.areEqual(this.items, itemListState.items) && this.visible == itemListState.visible && this.loading == itemListState.loading && this.dismissible == itemListState.dismissible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the items hash, then folds in visible, loading and dismissible in turn;
        // combineFinal applies only to the last flag.
        return BooleanHashHelper.combineFinal(this.dismissible, BooleanHashHelper.combine(this.loading, BooleanHashHelper.combine(this.visible, CoroutineUtils.hashOf(this.items))));
    }
}
