/*
 * Wraps an optional node field as PlaybackInfo. Callers get null when the field is missing and
 * must check for it before reaching the playback page.
 */
package app.messaging;

public final class PlaybackInfoHolder extends BaseModel2 implements PlaybackInfoHolderApi {
    @Override
    public PlaybackInfoApi getPlaybackInfo() {
        ElementNode playbackInfoNode = ModelRuntime.getNodeField(1539071647);
        if (playbackInfoNode != null) {
            return new PlaybackInfo(playbackInfoNode);
        }
        return null;
    }

    public PlaybackInfoHolder(ElementNode node) {
        super(node);
    }
}
