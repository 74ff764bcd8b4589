package app.messaging;

/**
 * A node with its subtitle.
 */
public interface HasSubtitle extends GraphQlNodeMarker {
    String getSubtitle();
}
