package app.messaging;

/**
 * A GraphQL node with one status provider child.
 */
public interface StatusHolder6 extends GraphQlNodeMarker {
    StatusProvider3 getStatusProvider();
}
