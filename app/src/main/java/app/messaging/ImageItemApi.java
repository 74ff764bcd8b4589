package app.messaging;

/**
 * An image item node with its source, its link and its id.
 */
public interface ImageItemApi extends GraphQlNodeMarker {
    ImageSourceApi getSource();

    ImageLinkApi getLink();

    String getId();
}
