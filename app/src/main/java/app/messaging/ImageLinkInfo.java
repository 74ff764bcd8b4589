/*
 * Link view for ImageDetail that only exposes the URI from ContinuationHelper.
 */
package app.messaging;

public final class ImageLinkInfo extends BaseModel2 implements ImageLinkInfoApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public ImageLinkInfo(ElementNode node) {
        super(node);
    }
}
