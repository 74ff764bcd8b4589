package app.messaging;

/**
 * A GraphQL node with: id.
 */
public interface IdNode26Interface extends GraphQlNodeMarker {
    String getId();
}
