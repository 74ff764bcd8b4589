/*
 * Keyed optional CollectionItemNodeList child plus an int count, returning null when the list
 * child is absent; both keys match those CountedCollectionNode reads, but this class has no
 * presence check for the count.
 */
package app.messaging;

public final class CountedCollectionItemNode extends BaseModel2 implements CountedCollectionItemNodeApi {
    @Override // app.messaging.CountedCollectionItemNodeApi
    public CollectionItemNodeListApi getCollectionItemNodeList() {
        ElementNode node = ModelRuntime.getNodeField(70697743);
        if (node != null) {
            return new CollectionItemNodeList(node);
        }
        return null;
    }

    @Override // app.messaging.CountedCollectionItemNodeApi
    public int getCount() {
        return ModelRuntime.getIntField(-747411152);
    }

    public CountedCollectionItemNode(ElementNode rawData) {
        super(rawData);
    }
}
