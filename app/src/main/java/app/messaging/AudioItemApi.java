package app.messaging;

/**
 * A GraphQL node with: id, link, source.
 */
public interface AudioItemApi extends GraphQlNodeMarker {
    String getId();

    AudioLinkApi getLink();

    AudioSourceApi getSource();
}
