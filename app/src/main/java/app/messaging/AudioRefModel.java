package app.messaging;

/**
 * A GraphQL node with: audio.
 */
public interface AudioRefModel extends GraphQlNodeMarker {
    DetailsModel3 getAudio();
}
