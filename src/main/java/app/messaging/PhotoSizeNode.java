/*
 * A sized media view. Its animation and crop flags, height, width and URI are each read from the
 * wrapped node by a different shared helper.
 */
package app.messaging;

public final class PhotoSizeNode extends BaseModel2 implements SizedPhoto2 {
    @Override
    public boolean isAnimated() {
        return CommonHelpers.isAnimated(this);
    }

    @Override
    public boolean isCropped() {
        return NodeEdgeReader.isCropped(this);
    }

    @Override
    public int getHeight() {
        // VideoSizeNode2, StickerSizeNode, GifSizeNode and ThumbSizeNode make the same five reads;
        // only the interface differs.
        return MessengerUtils.getHeight(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getWidth(this);
    }

    public PhotoSizeNode(ElementNode node) {
        super(node);
    }
}
