package app.messaging;

/**
 * A GraphQL node with: display name, id.
 */
public interface NamedNodeInterface extends GraphQlNodeMarker {
    String getDisplayName();

    String getId();
}
