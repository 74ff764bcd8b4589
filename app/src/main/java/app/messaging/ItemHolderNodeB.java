/*
 * Holds a single LabeledIdNodeC, fetched by getCachedNodeOfClass with only the class and one int.
 */
package app.messaging;

public final class ItemHolderNodeB extends GraphQlTree implements ItemHolderSourceB {
    public ItemHolderNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LabeledIdSourceC getItem() {
        return (LabeledIdSourceC) super.getCachedNodeOfClass(LabeledIdNodeC.class, -878147832);
    }
}
