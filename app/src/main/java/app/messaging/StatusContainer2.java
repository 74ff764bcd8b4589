package app.messaging;

/**
 * A GraphQL node with: status wrapper.
 */
public interface StatusContainer2 extends GraphQlNodeMarker {
    StatusWrapper getStatusWrapper();
}
