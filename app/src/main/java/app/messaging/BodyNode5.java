/*
 * Groups a body's parts: an optional TextListNode6, an optional SummaryNode10 and a list of
 * ValueNode13 entries, all read through cached lookups. getSummaryNode returns the TextListNode6
 * and getValueNode returns the SummaryNode10, so go by the built class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BodyNode5 extends GraphQLTreeNode implements BodyNode5Interface {
    public BodyNode5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public TextListNode6Interface getSummaryNode() {
        return (TextListNode6Interface) super.getCachedNullableTree(1258734948, TextListNode6.class, 235161157);
    }

    @Override
    public SummaryNode10Interface getValueNode() {
        return (SummaryNode10Interface) super.getCachedNullableTree(-1466137445, SummaryNode10.class, 1275157689);
    }

    @Override
    public ImmutableList getValueList() {
        return super.getCachedTreeList(-1559577924, ValueNode13.class, 1353994441);
    }
}
