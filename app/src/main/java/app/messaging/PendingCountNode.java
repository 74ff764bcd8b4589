/*
 * Pending-count node; hasPendingCount tests the key getPendingCount reads, so presence can be
 * checked before the number is used.
 */
package app.messaging;

public final class PendingCountNode extends GraphQLTreeNode implements TotalNode {
    public PendingCountNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getPendingCount() {
        return getIntValue(106079);
    }

    @Override
    public boolean hasPendingCount() {
        return hasFieldValue(106079);
    }
}
