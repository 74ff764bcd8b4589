/*
 * Represents an empty spacer row whose type and height drive the list's diffing: isSameItem
 * matches spacers by height, and isContentSame matches them by spacer type.
 */
package app.messaging;

public final class RowSpacerItem extends RowItemBase implements ExpandableItem {
    public final AdminMessageType spacerType;
    public final int spacerHeight;

    /**
     * The boolean only selects this overload, which always makes a soft-input spacer; the other
     * constructors make list-end spacers and use -1 as the height when none is given.
     */
    public RowSpacerItem(int height, boolean softInputSpacer) {
        spacerType = AdminMessageType.SOFT_INPUT_SPACER;
        spacerHeight = height;
    }

    public RowSpacerItem(int height) {
        spacerType = AdminMessageType.LIST_END_SPACER;
        spacerHeight = height;
    }

    public RowSpacerItem() {
        spacerType = AdminMessageType.LIST_END_SPACER;
        spacerHeight = -1;
    }

    @Override
    public long getStableId() {
        // Every spacer reports the same stable id, so telling spacers apart rests on isSameItem.
        return Long.MIN_VALUE;
    }

    @Override
    public AdminMessageType getRenderType() {
        return spacerType;
    }

    @Override
    public boolean isSameItem(ExpandableItem otherItem) {
        Preconditions2.checkNotNull(otherItem, 0);
        // Requires exactly RowSpacerItem, so any other item type is never the same, while two
        // spacers of height 20 are the same whatever their types.
        boolean sameClass = otherItem.getClass().equals(RowSpacerItem.class);
        boolean same;
        if (sameClass) {
            RowSpacerItem item = (RowSpacerItem)otherItem;
            if (spacerHeight != item.spacerHeight) {
                same = false;
            } else {
                same = true;
            }
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public boolean isContentSame(ExpandableItem other) {
        boolean same = false;
        Preconditions2.checkNotNull(other, 0);
        if (spacerType == other.getRenderType()) {
            same = true;
        }
        return same;
    }

    @Override
    public String toString() {
        return "RowSpacerItem";
    }
}
