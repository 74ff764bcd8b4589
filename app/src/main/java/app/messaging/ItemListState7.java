/*
 * Holds a list of items with enabled and visible flags as a value type whose equality depends on
 * all three fields. equals checks items first and then the two flags. hashCode reads the same
 * fields in the same order, so instances that compare equal also hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemListState7 extends DataClassSuper {

    public List items;
    public boolean isEnabled;
    public boolean isVisible;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemListState7)) {
            return false;
        }
        ItemListState7 o = (ItemListState7) other;
        // The list is compared through areEqual rather than by reference, so two different list
        // objects with equal contents still match.
        if (Preconditions2.areEqual(this.items, o.items)) {
            if (this.isEnabled == o.isEnabled) {
                if (this.isVisible == o.isVisible) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashOrZero(this.items);
        h = BooleanHashHelper.combineBoolean(this.isEnabled, h);
        h = BooleanHashHelper.combineBooleanFinal(this.isVisible, h);
        return h;
    }

    public ItemListState7() {
        super(0);
    }
}
