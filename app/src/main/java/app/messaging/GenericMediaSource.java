package app.messaging;

/**
 * The view of a model that GenericMediaHolderB and UriHolder26 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface GenericMediaSource {
    default MediaUriSource2 getMedia() { return null; }
    default MediaUriSource2 getMediaUri() { return null; }
}

