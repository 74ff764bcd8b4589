package app.messaging;

/**
 * A GraphQL node with: link, id, name. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface LinkHolderProvider extends GraphQlNodeMarker {
    default LinkProvider getLink() {
        return null;
    }

    default String getId() {
        return null;
    }

    default String getName() {
        return null;
    }
}
