/*
 * Immutable record of an ImmutableList with its position and a selected flag, all three compared for
 * equality.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PositionedItem extends DataClassSuper {
    public final ImmutableList item;
    public final int position;
    public final boolean selected;

    public PositionedItem(ImmutableList itemState, int i, boolean z) {
        super(0);
        this.item = itemState;
        this.position = i;
        this.selected = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionedItem)) {
            return false;
        }
        PositionedItem positionedItem = (PositionedItem) obj;
        return Preconditions2.areEqual(this.item, positionedItem.item) && this.position == positionedItem.position && this.selected == positionedItem.selected;
    }

    public int hashCode() {
        // (hashOf(item) + position) * 31 is the seed into which mixBoolean folds selected; item
        // hash 10 and position 2 give seed 372.
        return BooleanHashHelper.mixBoolean(this.selected, (CoroutineUtils.hashOf(this.item) + this.position) * 31);
    }
}
