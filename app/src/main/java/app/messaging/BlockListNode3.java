/*
 * A labelled list: getBlocks builds SizedListNode elements through getCachedTreeList into a raw
 * ImmutableList, and the label comes from readLabel. It is FeedItemNode3's header.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BlockListNode3 extends GraphQlTree implements BlockListSource {
    public BlockListNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getBlocks() {
        return super.getCachedTreeList(924636565, SizedListNode.class);
    }

    @Override
    public String getLabel() {
        return super.readLabel();
    }
}
