/*
 * getCountedCollectionNode wraps the child from ElementNode.getHolderChild as
 * CountedCollectionNode, returning null when the holder has no such child, so callers must check.
 */
package app.messaging;

public final class CountedCollectionNodeHolder extends BaseModel2 implements CountedCollectionNodeHolderApi {
    @Override // app.messaging.CountedCollectionNodeHolderApi
    public CountedCollectionNodeApi getCountedCollectionNode() {
        ElementNode node = ElementNode.getHolderChild(this);
        if (node != null) {
            return new CountedCollectionNode(node);
        }
        return null;
    }

    public CountedCollectionNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
