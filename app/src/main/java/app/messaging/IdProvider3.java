package app.messaging;

/**
 * A GraphQL node with a single id string.
 */
public interface IdProvider3 extends GraphQlNodeMarker {
    String getId();
}
