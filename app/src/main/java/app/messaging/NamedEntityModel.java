package app.messaging;

/**
 * Node interface with id and name strings; NamedEntityHolderModel returns it from getEntity.
 */
public interface NamedEntityModel extends GraphQlNodeMarker, NamedEntity7 {
    String getId();
    String getName();

    default String getBadgeText() {
        return null;
    }
    default LinkModel getLink() { return null; }
}
