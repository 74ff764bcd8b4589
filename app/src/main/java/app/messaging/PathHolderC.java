/*
 * A node whose child under key 168260890 is read as a size by SizeAltNode (getSize) and as a
 * video by VideoRef2 (getPathB); a model answers null for the view it doesn't give.
 */
package app.messaging;

public interface PathHolderC extends GraphQlNodeMarker {
    default SizeApi getSize() {
        return null;
    }

    default VideoApi getPathB() {
        return null;
    }
}
