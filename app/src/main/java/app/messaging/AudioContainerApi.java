package app.messaging;

/**
 * A GraphQL node with: audio holder.
 */
public interface AudioContainerApi extends GraphQlNodeMarker {
    AudioHolderApi getAudioHolder();
}
