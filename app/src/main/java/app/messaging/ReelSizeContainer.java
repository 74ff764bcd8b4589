package app.messaging;

/**
 * A node that holds a reel size holder.
 */
public interface ReelSizeContainer extends GraphQlNodeMarker {
    ReelSizeHolder getReelSizeHolder();
}
