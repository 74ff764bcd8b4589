package app.messaging;

/**
 * A node with its bitrate.
 */
public interface BitrateModel extends GraphQlNodeMarker {
    int getBitrate();
}
