/*
 * Label and id read with readLabel and readId; this is the leaf that ItemHolderNodeB.getItem
 * returns in the PageHolderNodeB chain.
 */
package app.messaging;

public final class LabeledIdNodeC extends GraphQlTree implements LabeledIdSourceC {
    public LabeledIdNodeC(int i, int[] iArr) {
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
