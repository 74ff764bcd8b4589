/*
 * Wraps a required child node as a PageWrapper2. This getter never returns null itself, because it
 * always builds a new wrapper.
 */
package app.messaging;

public final class PlaybackHolder extends BaseModel2 implements PlaybackHolderApi {
    @Override
    public PageProvider getPlayback() {
        ElementNode playbackNode = MessagingHelpers2.getNonNullChild(ModelRuntime, -1785527764);
        return new PageWrapper2(playbackNode);
    }

    public PlaybackHolder(ElementNode node) {
        super(node);
    }
}
