/*
 * Exposes one text value of a tree node through the inherited text-field accessor.
 */
package app.messaging;

public final class SummaryNode10 extends GraphQLTreeNode implements SummaryNode10Interface {
    public SummaryNode10(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return super.getTextField();
    }
}
