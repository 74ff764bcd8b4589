/*
 * getCountedCollectionItemNode wraps the child from ElementNode.getHolderChild as
 * CountedCollectionItemNode and returns null when this node has no such child.
 */
package app.messaging;

public final class CountedCollectionItemNodeHolder extends BaseModel2 implements CountedCollectionItemNodeHolderApi {
    @Override // app.messaging.CountedCollectionItemNodeHolderApi
    public CountedCollectionItemNodeApi getCountedCollectionItemNode() {
        ElementNode node = ElementNode.getHolderChild(this);
        if (node != null) {
            return new CountedCollectionItemNode(node);
        }
        return null;
    }

    public CountedCollectionItemNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
