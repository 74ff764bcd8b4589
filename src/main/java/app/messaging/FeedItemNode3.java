/*
 * A feed item gathering tags (a raw list of ContentsHolderNode from the static getCachedTagList),
 * attachments (LinkNode44), a header (BlockListNode3), a timestamp with its presence check, a
 * StatusNode15 status and an id. Children are built through four different helpers, so changing
 * one accessor does not affect how the others read.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedItemNode3 extends GraphQlTree implements FeedItemSource {
    public FeedItemNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getTags() {
        return GraphQlTree.getCachedTagList(this, ContentsHolderNode.class, -75612312);
    }

    @Override
    public LinkSource getAttachments() {
        return (LinkSource) super.getCachedNullableTree(-1406328437, LinkNode44.class, 1140458721);
    }

    @Override
    public BlockListSource getHeader() {
        return (BlockListSource) super.getCachedNullableTree(3029410, BlockListNode3.class, 500577551);
    }

    @Override
    public long getTimestamp() {
        return super.getTimeValue(2003148228);
    }

    /**
     * The status is read through the static MailboxUtil.getCachedTreeValue, which takes this node,
     * rather than through a GraphQlTree method.
     */
    @Override
    public StatusSource getStatus() {
        return (StatusSource) MailboxUtil.getCachedTreeValue(this, StatusNode15.class, -1725301474);
    }

    /**
     * This passes getTimestamp's int, so it is the presence check for that long.
     */
    @Override
    public boolean hasTimestamp() {
        return super.hasFieldValue(2003148228);
    }

    @Override
    public String getId() {
        return super.readId();
    }
}
