/*
 * Entry to the container: getCollectionNode wraps the keyed child as an EntityContainerNode, or
 * returns null when that child is missing.
 */
package app.messaging;

public final class EntityContainerHolder extends BaseModel2 implements CollectionHolderNode {
    @Override
    public final CollectionNode getCollectionNode() {
        ElementNode node = ModelRuntime.getNode(1780015708);
        return node != null ? new EntityContainerNode(node) : null;
    }

    public EntityContainerHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
