/*
 * Read-only media view over one ElementNode: ten string fields and one int field, each fetched by
 * its own numeric key from ModelRuntime when its getter runs, with nothing cached. Width, height
 * and duration come back as strings rather than numbers, so any parsing falls to the caller.
 */
package app.messaging;

public final class MediaNode28 extends BaseModel2 implements MediaNodeApi {
    @Override // app.messaging.MediaNodeApi
    public String getMediaUrl() {
        return ModelRuntime.getStringValue(-161313576);
    }

    @Override // app.messaging.MediaNodeApi
    public String getMediaType() {
        return ModelRuntime.getStringValue(1167325034);
    }

    @Override // app.messaging.MediaNodeApi
    public int getMediaSize() {
        // Pair with hasMediaSize, which checks this same key, to learn whether a value is actually
        // stored before trusting this number.
        return ModelRuntime.getIntField(-1005989368);
    }

    @Override // app.messaging.MediaNodeApi
    public String getMediaTitle() {
        return ModelRuntime.getStringValue(-709453373);
    }

    @Override // app.messaging.MediaNodeApi
    public String getMediaAuthor() {
        return ModelRuntime.getStringValue(-1077831929);
    }

    @Override // app.messaging.MediaNodeApi
    public String getMediaThumbnail() {
        return ModelRuntime.getStringValue(-1160581453);
    }

    @Override // app.messaging.MediaNodeApi
    public String getMediaCaption() {
        return ModelRuntime.getStringValue(-1925240254);
    }

    @Override // app.messaging.MediaNodeApi
    public String getMediaDuration() {
        return ModelRuntime.getStringValue(260315852);
    }

    @Override // app.messaging.MediaNodeApi
    public String getMediaWidth() {
        return ModelRuntime.getStringValue(43124620);
    }

    @Override // app.messaging.MediaNodeApi
    public String getMediaHeight() {
        return ModelRuntime.getStringValue(1323978784);
    }

    @Override // app.messaging.MediaNodeApi
    public String getMediaFormat() {
        return ModelRuntime.getStringValue(779908445);
    }

    @Override // app.messaging.MediaNodeApi
    public boolean hasMediaSize() {
        // Uses the same key as getMediaSize; none of the string fields has a presence check in
        // this class.
        return ModelRuntime.hasFieldValue(-1005989368);
    }

    public MediaNode28(ElementNode rawData) {
        super(rawData);
    }
}
