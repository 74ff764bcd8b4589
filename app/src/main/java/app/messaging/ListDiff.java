/*
 * Holds the added and removed item lists of a change along with isFirst and isLast flags; equality
 * needs all four to match, and the hash chains them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListDiff extends DataClassSuper {
    public List addedItems;
    public boolean isFirst;
    public boolean isLast;
    public List removedItems;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListDiff) {
                ListDiff listDiff = (ListDiff) other;
                // Compares the removed list first and the added list second, then both flags, so
                // the list comparisons decide most mismatches before the flags are read.
                if (Preconditions2.areEqual(this.removedItems, listDiff.removedItems) && Preconditions2.areEqual(this.addedItems, listDiff.addedItems) && this.isFirst == listDiff.isFirst && this.isLast == listDiff.isLast) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from removedItems with CoroutineUtils.startHash, then folds addedItems in through
        // StringFormatter3.addHashScaled.
        int removedHash = CoroutineUtils.startHash(this.removedItems);
        int addedHash = StringFormatter3.addHashScaled(this.addedItems, removedHash);
        // Mixes isFirst in with BooleanHashHelper.addBooleanHashScaled before isLast is added with
        // addBooleanHash, so each flag enters at its own position and a change to either one
        // alters the input to the final step.
        return BooleanHashHelper.addBooleanHash(this.isLast, BooleanHashHelper.addBooleanHashScaled(this.isFirst, addedHash));
    }

    public ListDiff() {
        super(0);
    }
}
