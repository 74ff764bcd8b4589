/*
 * Value type for a page of items with enabled and visible flags. equals compares items, then
 * isEnabled, then isVisible, and returns false at the first mismatch. hashCode starts from the
 * list's hash, or zero when the list is absent, and folds in both flags in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemPageState2 extends DataClassSuper {

    public List items;
    public boolean isEnabled;
    public boolean isVisible;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPageState2)) {
            return false;
        }
        ItemPageState2 o = (ItemPageState2) other;
        // The list goes through areEqual, so null on both sides counts as equal.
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

    public ItemPageState2() {
        super(0);
    }
}
