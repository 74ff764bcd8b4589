/*
 * Link view for VideoDetail, exposing only the URI read through ContinuationHelper.
 */
package app.messaging;

public final class VideoLinkInfo extends BaseModel2 implements VideoLinkInfoApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public VideoLinkInfo(ElementNode node) {
        super(node);
    }
}
