/*
 * Wraps an optional node field as a Collection7, giving access to its PlaybackRef entries and
 * flag. Returns null when the field is absent.
 */
package app.messaging;

public final class CollectionHolder6 extends BaseModel2 implements CollectionHolderApi {
    @Override
    public CollectionApi getCollection() {
        ElementNode collectionNode = ModelRuntime.getNodeField(-1264893658);
        if (collectionNode != null) {
            return new Collection7(collectionNode);
        }
        return null;
    }

    public CollectionHolder6(ElementNode node) {
        super(node);
    }
}
