/*
 * Wraps an optional collection child as a CollectionItemsModel, returning null from getCollection
 * when it is absent.
 */
package app.messaging;

/**
 * Wrapper containing {@link CollectionItemsRef}.
 */
public final class CollectionModel extends BaseModel2 implements CollectionRef {

    @Override
    public CollectionItemsRef getCollection() {
        ElementNode node = tree.getTreeField(-1618272542);
        CollectionItemsRef result = null;
        if (node != null) {
            result = new CollectionItemsModel(node);
        }
        return result;
    }

    public CollectionModel(ElementNode node) {
        super(node);
    }
}
