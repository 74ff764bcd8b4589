package app.messaging;

/**
 * A node with its id.
 */
public interface IdentifiedView extends GraphQlNodeMarker {
    String getId();
}
