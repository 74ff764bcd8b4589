/*
 * Connection node reached from ActionNode19: it lists ThumbRefNode edges and carries an
 * ItemListNode19 as page info.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EdgeConnectionNode extends GraphQlTree implements MediaItemListParent {
    public EdgeConnectionNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ImmutableList getEdges() {
        return GraphQlTree.getCachedTreeListAlt(this, ThumbRefNode.class, -606762749);
    }

    /**
     * The first key here is the same one EventNode4 passes when it looks up its attendees.
     */
    @Override
    public final SourceItemHolderParent getPageInfo() {
        return (SourceItemHolderParent) getCachedNullableTree(912705522, ItemListNode19.class, 1515530190);
    }
}
