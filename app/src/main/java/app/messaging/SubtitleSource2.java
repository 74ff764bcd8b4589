package app.messaging;

/**
 * A node with its subtitle.
 */
public interface SubtitleSource2 extends GraphQlNodeMarker {
    String getSubtitle();
}
