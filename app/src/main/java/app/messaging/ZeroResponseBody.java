package app.messaging;

/**
 * What its implementers give: media item, media alt item, thread info wrapper.
 */
public interface ZeroResponseBody {
    ZeroTokenSource getMediaItem();

    ZeroTokenTarget getMediaAltItem();

    ZeroTokenHolder getThreadInfoWrapper();
}
