package app.messaging;

/**
 * What callers read from VideoHolder and CollectionHolder3 through this type; each implementer
 * answers its own fields and the rest read as empty.
 */
public interface InfoRefA {
    default CollectionSource getCollection() {
        return null;
    }
}
