/*
 * Reads one child as a LabelListHolderNode; ActionListRefNode passes the same key, 3480, when
 * reading its own child.
 */
package app.messaging;

public final class LabelListNode6 extends GraphQlTree implements LabelListType {
    public LabelListNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LabelListHolderType getLabelList() {
        return (LabelListHolderType) getCachedNullableTree(3480, LabelListHolderNode.class, -743685043);
    }
}
