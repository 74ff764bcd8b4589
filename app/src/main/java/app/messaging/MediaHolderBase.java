package app.messaging;

/**
 * Holder that exposes one MediaBase through getMedia.
 */
public interface MediaHolderBase extends GraphQlNodeMarker {
    MediaBase getMedia();
}
