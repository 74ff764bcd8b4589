/*
 * getCountedCollectionNodeHolder takes the child from ElementNode.getWrappedChild and wraps it as
 * CountedCollectionNodeHolder, or returns null if that child is missing.
 */
package app.messaging;

public final class CountedCollectionNodeWrapper extends BaseModel2 implements CountedCollectionNodeWrapperApi {
    @Override // app.messaging.CountedCollectionNodeWrapperApi
    public CountedCollectionNodeHolderApi getCountedCollectionNodeHolder() {
        ElementNode node = ElementNode.getWrappedChild(this);
        if (node != null) {
            return new CountedCollectionNodeHolder(node);
        }
        return null;
    }

    public CountedCollectionNodeWrapper(ElementNode rawData) {
        super(rawData);
    }
}
