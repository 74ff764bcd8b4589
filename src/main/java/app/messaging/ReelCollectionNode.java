/*
 * Central node of a reel collection: a list of ReelNode2 items, a list of ReelSizeContainerNode
 * summaries, a ReelListNode meta child and a ReelTitleNode header. Both lists come back as raw
 * ImmutableList, so the element class is fixed only by the class argument passed.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReelCollectionNode extends GraphQlTree implements ReelCollection {
    public ReelCollectionNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getReelItems() {
        return getCachedTreeList(-1422944994, ReelNode2.class, 448811862);
    }

    @Override
    public ImmutableList getReelSummaries() {
        return readTreeList(this, ReelSizeContainerNode.class, -1259614519);
    }

    @Override
    public ReelList getReelMeta() {
        return (ReelList) CommonHelpers.getCachedTreeValue(this, ReelListNode.class, -1925793552);
    }

    /**
     * The header key 954925063 is also GameSupportNode's details key, where it is built as
     * EmptyNode9.
     */
    @Override
    public ReelTitle getReelHeader() {
        return (ReelTitle) getCachedNullableTree(954925063, ReelTitleNode.class, -824836197);
    }
}
