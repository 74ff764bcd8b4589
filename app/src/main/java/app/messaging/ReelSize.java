package app.messaging;

/**
 * A node with its reel size.
 */
public interface ReelSize extends GraphQlNodeMarker {
    Sized getReelSize();
}
