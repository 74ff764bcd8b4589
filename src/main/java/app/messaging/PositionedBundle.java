/*
 * Immutable bundle of a jewel list item, a fragment and an int index, with the item passed first.
 */
package app.messaging;

public final class PositionedBundle {
    public final JewelListFragment fragment;
    public final JewelListItem item;
    public final int index;

    public PositionedBundle(JewelListItem item, JewelListFragment jewelListFragment, int i) {
        this.fragment = jewelListFragment;
        this.item = item;
        this.index = i;
    }
}
