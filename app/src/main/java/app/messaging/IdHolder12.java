package app.messaging;

/**
 * A GraphQL node with a single id string.
 */
public interface IdHolder12 extends GraphQlNodeMarker {
    String getId();
}
