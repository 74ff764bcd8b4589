package app.messaging;

/**
 * A node that holds its media pair.
 */
public interface MediaPairHolder extends GraphQlNodeMarker {
    MediaPair getMediaPair();
}
