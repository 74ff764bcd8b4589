/*
 * Wraps the optional child under one key as ThreadDetailsMetadata and returns null when the node
 * lacks it.
 */
package app.messaging;

public final class ThreadDetailsContainer extends BaseModel2 implements LeafHolderLikeB {
    @Override
    public LeafLikeB getDetailsNode() {
        ElementNode node = this.node.getNode(-1552856244);
        if (node != null) {
            return new ThreadDetailsMetadata(node);
        }
        return null;
    }

    public ThreadDetailsContainer(ElementNode elementNode) {
        super(elementNode);
    }
}
