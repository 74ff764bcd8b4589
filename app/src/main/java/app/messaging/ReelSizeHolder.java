package app.messaging;

/**
 * A node with its reel size info.
 */
public interface ReelSizeHolder extends GraphQlNodeMarker {
    ReelSize getReelSizeInfo();
}
