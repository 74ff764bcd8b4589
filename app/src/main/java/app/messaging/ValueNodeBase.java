package app.messaging;

/**
 * A GraphQL node with: display name, value.
 */
public interface ValueNodeBase extends GraphQlNodeMarker {
    String getDisplayName();

    String getValue();
}
