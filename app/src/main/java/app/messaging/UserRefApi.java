package app.messaging;

/**
 * A GraphQL node with: id.
 */
public interface UserRefApi extends GraphQlNodeMarker {
    String getId();
}
