/*
 * Exposes an optional CollectionItemListSource by wrapping the subtree at its key in a
 * CollectionItemList, or returns null when that subtree is absent.
 */
package app.messaging;

public final class CollectionWrapper extends BaseModel2 implements CollectionSource {
    @Override
    public CollectionItemListSource getCollectionItemList() {
        ElementNode h = ModelRuntime.getTree(100526016);
        if (h != null) {
            return new CollectionItemList(h);
        }
        return null;
    }

    public CollectionWrapper(ElementNode h) {
        super(h);
    }
}
