/*
 * getPostNode reads a PostNode with the same arguments ViewerSettingsNode uses for its preview
 * settings.
 */
package app.messaging;

public final class PostEdgeNode extends GraphQLTreeNode implements GridEdgeNode {
    public PostEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PostNodeProvider getPostNode() {
        return (PostNodeProvider) getCachedReinterpret(-2088478787, PostNode.class, 1567912694);
    }
}
