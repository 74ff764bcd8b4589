/*
 * Entry to the chain container, wrapper, holder, CountedCollectionItemNode, starting with
 * FieldReaders.getOptionalChild; any step may return null when its child is absent.
 */
package app.messaging;

public final class CountedCollectionItemNodeContainer extends BaseModel2 implements CountedCollectionItemNodeContainerApi {
    @Override // app.messaging.CountedCollectionItemNodeContainerApi
    public CountedCollectionItemNodeWrapperApi getCountedCollectionItemNodeWrapper() {
        ElementNode node = FieldReaders.getOptionalChild(this);
        if (node != null) {
            return new CountedCollectionItemNodeWrapper(node);
        }
        return null;
    }

    public CountedCollectionItemNodeContainer(ElementNode rawData) {
        super(rawData);
    }
}
