package app.messaging;

/**
 * Returns the subtitle string held by this node.
 */
public interface SubtitleHolder extends GraphQlNodeMarker {
    String getSubtitle();
}
