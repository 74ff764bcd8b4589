/*
 * Wraps the required child under the playback field key as a PageWrapper2. Collection7 builds one
 * of these for each entry.
 */
package app.messaging;

public final class PlaybackRef extends BaseModel2 implements PlaybackRefApi {
    @Override
    public PageProvider getPlayback() {
        ElementNode playbackNode = MessagingHelpers2.getNonNullChild(ModelRuntime, -1785527764);
        return new PageWrapper2(playbackNode);
    }

    public PlaybackRef(ElementNode node) {
        super(node);
    }
}
