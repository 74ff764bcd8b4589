/*
 * Video link view whose only value is the URI from ContinuationHelper.
 */
package app.messaging;

public final class VideoLink extends BaseModel2 implements VideoLinkApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public VideoLink(ElementNode node) {
        super(node);
    }
}
