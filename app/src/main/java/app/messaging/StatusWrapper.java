package app.messaging;

/**
 * A GraphQL node with: status root.
 */
public interface StatusWrapper extends GraphQlNodeMarker {
    StatusRoot getStatusRoot();
}
