package app.messaging;

/**
 * A node with its uri.
 */
public interface ActionUriModel extends GraphQlNodeMarker {
    String getUri();
}
