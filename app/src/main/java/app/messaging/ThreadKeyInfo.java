package app.messaging;

/**
 * A node with its id.
 */
public interface ThreadKeyInfo extends GraphQlNodeMarker {
    String getId();
}
