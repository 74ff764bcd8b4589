package app.messaging;

/**
 * A node that holds its status wrapper.
 */
public interface StatusWrapperBase extends GraphQlNodeMarker {
    StatusResultBase getStatusWrapper();
}
