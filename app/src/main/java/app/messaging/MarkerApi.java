package app.messaging;

/**
 * A node with its id.
 */
public interface MarkerApi extends GraphQlNodeMarker {
    String getId();
}
