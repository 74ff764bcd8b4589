package app.messaging;

/**
 * A GraphQL node with: payload.
 */
public interface ImageRefInfo extends GraphQlNodeMarker {
    PlaybackInfo2 getPayload();
}
