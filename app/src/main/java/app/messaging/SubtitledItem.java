package app.messaging;

/**
 * A node with: name, id and subtitle node.
 */
public interface SubtitledItem extends GraphQlNodeMarker {
    String getName();

    String getId();

    SubtitleHolder getSubtitleNode();
}
