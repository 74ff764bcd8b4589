/*
 * Combines an optional label child, built as LabelRef2, with a hidden flag read as a boolean by
 * its own key.
 */
package app.messaging;

public final class LabelHolder21 extends GraphQLTreeNode implements LabelEntryContract{
    public LabelHolder21(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LabelContract getLabel() {
        return (LabelContract) getCachedNullableTree(1193469627, LabelRef2.class, 1474178643);
    }

    @Override
    public boolean isHidden() {
        return getBooleanValue(-1667717276);
    }
}
