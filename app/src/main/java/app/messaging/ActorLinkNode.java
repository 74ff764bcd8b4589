/*
 * Wraps a tree node whose single accessor returns its root block by reinterpreting a keyed field
 * as a FeedRootNode.
 */
package app.messaging;

public final class ActorLinkNode extends GraphQLTreeNode implements ActorLinkNodeInterface {
    public ActorLinkNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FeedRootSource getRootBlock() {
        return (FeedRootSource) super.getCachedReinterpret(-556204033, FeedRootNode.class, -1642307777);
    }
}
