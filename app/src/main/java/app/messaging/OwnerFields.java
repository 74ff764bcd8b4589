package app.messaging;

/**
 * A GraphQL node with: source, type, id, name.
 */
public interface OwnerFields extends GraphQlNodeMarker {
    UrlNode5 getSource();

    String getType();

    String getId();

    String getName();
}
