package app.messaging;

/**
 * A node with a media count and a message.
 */
public interface MediaCountHolder extends GraphQlNodeMarker {
    MediaCountInfo getMediaCountInfo();

    String getMessage();
}
