package app.messaging;

/**
 * A GraphQL node with a single name string.
 */
public interface NamedContract extends GraphQlNodeMarker {
    String getName();
}
