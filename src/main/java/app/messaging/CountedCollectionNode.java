/*
 * Wraps a node carrying an optional CollectionNodeList child and an int count, both found by
 * ModelRuntime key. hasCount checks the count key, so callers can tell whether getCount reads a
 * stored value; getCollectionNodeList returns null when its child is absent.
 */
package app.messaging;

public final class CountedCollectionNode extends BaseModel2 implements CountedCollectionNodeApi {
    @Override // app.messaging.CountedCollectionNodeApi
    public CollectionNodeListApi getCollectionNodeList() {
        ElementNode node = ModelRuntime.getNodeField(70697743);
        if (node != null) {
            return new CollectionNodeList(node);
        }
        return null;
    }

    @Override // app.messaging.CountedCollectionNodeApi
    public int getCount() {
        return ModelRuntime.getIntField(-747411152);
    }

    @Override // app.messaging.CountedCollectionNodeApi
    public boolean hasCount() {
        return ModelRuntime.hasFieldValue(-747411152);
    }

    public CountedCollectionNode(ElementNode rawData) {
        super(rawData);
    }
}
