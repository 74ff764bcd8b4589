/*
 * Exposes the optional child under one key as ThreadMetadata4, or returns null when that child is
 * absent.
 */
package app.messaging;

public final class ThreadMetadataContainer extends BaseModel2 implements LeafHolderLikeA {
    @Override
    public LeafLikeA getMetadataNode() {
        ElementNode node = this.node.getNode(-328444477);
        if (node != null) {
            return new ThreadMetadata4(node);
        }
        return null;
    }

    public ThreadMetadataContainer(ElementNode elementNode) {
        super(elementNode);
    }
}
