package app.messaging;

/**
 * Exposes the status holder nested inside this node.
 */
public interface StatusContainer extends GraphQlNodeMarker {
    StatusHolder getStatus();
}
