package app.messaging;

/**
 * A GraphQL node with: audio detail, audio item.
 */
public interface AudioHolderApi extends GraphQlNodeMarker {
    AudioDetailApi getAudioDetail();

    AudioItemApi getAudioItem();
}
