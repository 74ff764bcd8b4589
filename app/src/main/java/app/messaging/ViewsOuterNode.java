/*
 * AudienceListPage view that wraps a ViewsWrapperNode, read under the key WrapperNode6 and the
 * other wrapper nodes also use.
 */
package app.messaging;

public final class ViewsOuterNode extends GraphQlTree implements AudienceListPage {
    public ViewsOuterNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceListNode getListNode() {
        return (AudienceListNode) getCachedNullableTree(1862143381, ViewsWrapperNode.class, 1721882757);
    }
}
