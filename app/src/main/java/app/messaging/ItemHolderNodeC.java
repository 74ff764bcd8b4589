/*
 * Wraps one LabeledIdNodeD from getCachedNodeOfClass, which is called with just the element class
 * and a single int.
 */
package app.messaging;

public final class ItemHolderNodeC extends GraphQlTree implements ItemHolderSourceC {
    public ItemHolderNodeC(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LabeledIdSourceD getItem() {
        return (LabeledIdSourceD) super.getCachedNodeOfClass(LabeledIdNodeD.class, -1728360368);
    }
}
