/*
 * Wraps one LabeledIdNodeB obtained through getCachedNodeOfClass, which takes only the class and
 * one int rather than a separate leading argument.
 */
package app.messaging;

public final class ItemHolderNode5 extends GraphQlTree implements ItemHolderSourceA {
    public ItemHolderNode5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LabeledIdSourceB getItem() {
        return (LabeledIdSourceB) super.getCachedNodeOfClass(LabeledIdNodeB.class, 942529001);
    }
}
