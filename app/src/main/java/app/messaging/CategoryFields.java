package app.messaging;

/**
 * A node with its service name.
 */
public interface CategoryFields extends GraphQlNodeMarker {
    String getServiceName();
}
