package app.messaging;

/**
 * A node with its subtitle.
 */
public interface SubtitleNode9Interface extends GraphQlNodeMarker {
    String getSubtitle();
}
