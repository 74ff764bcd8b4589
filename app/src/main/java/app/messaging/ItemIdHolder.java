package app.messaging;

/**
 * A node with its id.
 */
public interface ItemIdHolder extends GraphQlNodeMarker {
    String getId();
}
