/*
 * A label-and-id leaf read with readLabel and readId; ItemHolderNode5.getItem returns it at the
 * bottom of the PageHolderNode chain.
 */
package app.messaging;

public final class LabeledIdNodeB extends GraphQlTree implements LabeledIdSourceB {
    public LabeledIdNodeB(int i, int[] iArr) {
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
