/*
 * getCountedCollectionItemNodeHolder wraps the child from ElementNode.getWrappedChild as
 * CountedCollectionItemNodeHolder, yielding null when the child is missing, so callers check
 * before going deeper.
 */
package app.messaging;

public final class CountedCollectionItemNodeWrapper extends BaseModel2 implements CountedCollectionItemNodeWrapperApi {
    @Override // app.messaging.CountedCollectionItemNodeWrapperApi
    public CountedCollectionItemNodeHolderApi getCountedCollectionItemNodeHolder() {
        ElementNode node = ElementNode.getWrappedChild(this);
        if (node != null) {
            return new CountedCollectionItemNodeHolder(node);
        }
        return null;
    }

    public CountedCollectionItemNodeWrapper(ElementNode rawData) {
        super(rawData);
    }
}
