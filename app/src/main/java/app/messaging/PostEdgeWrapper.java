/*
 * Edge whose node, read with getNodeTree, is a PostEdgeNode, so the post sits two calls below.
 */
package app.messaging;

public final class PostEdgeWrapper extends GraphQLTreeNode implements GridEdge {
    public PostEdgeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GridEdgeNode getPostEdgeNode() {
        return (GridEdgeNode) getNodeTree(PostEdgeNode.class, -917727184);
    }
}
