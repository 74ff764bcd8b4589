/*
 * Wraps an optional node field as a PlaybackHolder, giving callers a two-step path to the
 * PageWrapper2 playback view. Returns null when the field is absent.
 */
package app.messaging;

public final class PlaybackContainer extends BaseModel2 implements PlaybackContainerApi {
    @Override
    public PlaybackHolderApi getPlaybackHolder() {
        ElementNode playbackHolderNode = ModelRuntime.getNodeField(2102186842);
        if (playbackHolderNode != null) {
            return new PlaybackHolder(playbackHolderNode);
        }
        return null;
    }

    public PlaybackContainer(ElementNode node) {
        super(node);
    }
}
