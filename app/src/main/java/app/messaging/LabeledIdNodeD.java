/*
 * A label-and-id leaf of the PageHolderNodeC chain, read through readLabel and readId, and
 * returned by ItemHolderNodeC.getItem.
 */
package app.messaging;

public final class LabeledIdNodeD extends GraphQlTree implements LabeledIdSourceD {
    public LabeledIdNodeD(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getLabel() {
        return super.readLabel();
    }

    @Override
    public String getId() {
        return super.readId();
    }
}
