/*
 * AudienceListNode view that wraps ViewsNode, read with the same key FlaggedNode3 uses for its
 * flagged list.
 */
package app.messaging;

public final class ViewsWrapperNode extends GraphQlTree implements AudienceListNode {
    public ViewsWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceListItems getItems() {
        return (AudienceListItems) getCachedNullableTree(-725298333, ViewsNode.class, 670502489);
    }
}
