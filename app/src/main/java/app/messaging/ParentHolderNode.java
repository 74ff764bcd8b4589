/*
 * Entry point of the audience-list chain: reads the root tree as an AudienceListResponseEdgeNode,
 * which leads on to ViewsOuterNode, ViewsWrapperNode and ViewsNode.
 */
package app.messaging;

public final class ParentHolderNode extends GraphQlTree implements AudienceListResponse {
    public ParentHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceListResponseEdge getListResponseEdge() {
        return (AudienceListResponseEdge) getRootTree(AudienceListResponseEdgeNode.class, -233156931);
    }
}
