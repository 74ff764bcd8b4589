/*
 * Edge reached from the root of ParentHolderNode; its only getter reads the ViewsOuterNode list
 * page with the same key the other outer wrapper nodes use.
 */
package app.messaging;

public final class AudienceListResponseEdgeNode extends GraphQlTree implements AudienceListResponseEdge {
    public AudienceListResponseEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceListPage getListPage() {
        return (AudienceListPage) getCachedNullableTree(1091464861, ViewsOuterNode.class, 555277844);
    }
}
