package app.messaging;

/**
 * What callers read from ReactionNode2, CollectionWrapper and ContentHolder2 through this
 * type; each implementer answers its own fields and the rest read as empty.
 */
public interface CollectionSource {
    default ItemCollections getCollection() {
        return null;
    }

    default CollectionItemListSource getCollectionItemList() {
        return null;
    }

    default void deliverTo(CollectionListener listener) {
    }
}
