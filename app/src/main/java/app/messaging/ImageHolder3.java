package app.messaging;

public interface ImageHolder3 extends GraphQlNodeMarker {
    /**
     * This is the last level of the image chain; it returns the image's node (its implementors
     * read it as a PairLike), or null when it is absent.
     */
    PairLike getImage();
}
