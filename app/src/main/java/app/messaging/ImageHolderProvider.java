package app.messaging;

/**
 * A GraphQL node that exposes one ImageProvider; the outer link above ImageNode.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ImageHolderProvider extends GraphQlNodeMarker {
    default ImageProvider getImageProvider() { return getView(); }
    default ImageProvider getView() { return null; }
    default ImageListProvider getImageHolder() { return null; }
}
