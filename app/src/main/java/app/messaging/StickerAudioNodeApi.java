package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface StickerAudioNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
