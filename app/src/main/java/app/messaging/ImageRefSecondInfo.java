package app.messaging;

/**
 * A GraphQL node with: payload.
 */
public interface ImageRefSecondInfo extends GraphQlNodeMarker {
    PlaybackInfo2 getPayload();
}
