/*
 * Exposes two optional subtrees, a timestamp holder read as ContentNode4 and a link holder read as
 * ContentRefNode.
 */
package app.messaging;

public final class ContentHolderNode extends GraphQlTree implements ContentHolderFields {
    public ContentHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public TimestampHolderFields getTimestampHolder() {
        // Both getters use getCachedNullableTree, so callers must handle null for either one
        // before reaching the caption or the link.
        return (TimestampHolderFields) getCachedNullableTree(1796135644, ContentNode4.class, 593757811);
    }

    @Override
    public ContentLinkHolderFields getLinkHolder() {
        return (ContentLinkHolderFields) getCachedNullableTree(-450004177, ContentRefNode.class, -1486081055);
    }
}
