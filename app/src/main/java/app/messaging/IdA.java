package app.messaging;

/**
 * A GraphQL node with: id.
 */
public interface IdA extends GraphQlNodeMarker {
    String getId();
}
