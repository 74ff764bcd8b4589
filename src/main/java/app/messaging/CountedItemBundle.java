/*
 * Exposes the optional child under one key as a CountedItemWrapper; AssetWrapperHolder reads a
 * child under the same key.
 */
package app.messaging;

public final class CountedItemBundle extends BaseModel2 implements CountedItemBundleLike {
    @Override
    public CountedItemWrapperLike getCountedItemRef() {
        ElementNode node = this.node.getNode(92645877);
        if (node != null) {
            return new CountedItemWrapper(node);
        }
        return null;
    }

    public CountedItemBundle(ElementNode elementNode) {
        super(elementNode);
    }
}
