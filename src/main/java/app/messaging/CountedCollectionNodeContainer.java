/*
 * Top of the chain container, wrapper, holder, CountedCollectionNode; this step uses
 * FieldReaders.getOptionalChild and, like each later step, returns null on an absent child.
 */
package app.messaging;

public final class CountedCollectionNodeContainer extends BaseModel2 implements CountedCollectionNodeContainerApi {
    @Override // app.messaging.CountedCollectionNodeContainerApi
    public CountedCollectionNodeWrapperApi getCountedCollectionNodeWrapper() {
        ElementNode node = FieldReaders.getOptionalChild(this);
        if (node != null) {
            return new CountedCollectionNodeWrapper(node);
        }
        return null;
    }

    public CountedCollectionNodeContainer(ElementNode rawData) {
        super(rawData);
    }
}
