package app.messaging;

/**
 * A node that holds its media pair holder.
 */
public interface MediaPairContainer extends GraphQlNodeMarker {
    MediaPairHolder getMediaPairHolder();
}
