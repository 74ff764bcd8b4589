/*
 * Image link view whose only value is the URI from ContinuationHelper.
 */
package app.messaging;

public final class ImageLink3 extends BaseModel2 implements ImageLinkApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public ImageLink3(ElementNode node) {
        super(node);
    }
}
