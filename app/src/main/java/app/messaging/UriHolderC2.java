/*
 * Exposes the node's URI through ContinuationHelper. ButtonInfo.getImage returns it as the image.
 */
package app.messaging;

public final class UriHolderC2 extends BaseModel2 implements ImageUriSource {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public UriHolderC2(ElementNode node) {
        super(node);
    }
}
