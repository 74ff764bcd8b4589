package app.messaging;

/**
 * A GraphQL node that exposes one ImageProvider; the outer link above ImageNode.
 */
public interface ImageHolderProvider extends GraphQlNodeMarker {
    ImageProvider getImageProvider();
}
