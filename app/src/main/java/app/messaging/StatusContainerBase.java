package app.messaging;

/**
 * A node that holds its status container.
 */
public interface StatusContainerBase extends GraphQlNodeMarker {
    StatusBase getStatusContainer();
}
