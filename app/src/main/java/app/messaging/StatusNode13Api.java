package app.messaging;

/**
 * A GraphQL node with: status.
 */
public interface StatusNode13Api extends GraphQlNodeMarker {
    NodeStatus getStatus();
}
