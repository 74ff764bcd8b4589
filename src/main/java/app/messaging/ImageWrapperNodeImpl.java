/*
 * An image preview view. Host, domain and id come from shared helpers, and the media child is
 * wrapped as GifSizeNode.
 */
package app.messaging;

public final class ImageWrapperNodeImpl extends BaseModel2 implements ImageWrapperParent {
    @Override
    public String getHost() {
        return CommonHelpers.getHost(this);
    }

    @Override
    public SizedGif getSourceImage() {
        // Uses the same media helper as StickerHolderNode2 and VideoHolderNodeImpl; only the
        // wrapper type differs. Null means there is no media.
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new GifSizeNode(node);
        }
        return null;
    }

    @Override
    public String getDomain() {
        return CommonHelpers.getDomain(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public ImageWrapperNodeImpl(ElementNode node) {
        super(node);
    }
}
