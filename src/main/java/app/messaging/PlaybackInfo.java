/*
 * Same shape as PlaybackHolder: the child under the same field key is fetched by getNonNullChild
 * and wrapped as a PageWrapper2.
 */
package app.messaging;

public final class PlaybackInfo extends BaseModel2 implements PlaybackInfoApi {
    @Override
    public PageProvider getPlayback() {
        ElementNode playbackNode = MessagingHelpers2.getNonNullChild(ModelRuntime, -1785527764);
        return new PageWrapper2(playbackNode);
    }

    public PlaybackInfo(ElementNode node) {
        super(node);
    }
}
