package app.messaging;

/**
 * A GraphQL node with: payload.
 */
public interface ImageRefAltInfo extends GraphQlNodeMarker {
    PlaybackInfo2 getPayload();
}
