/*
 * A sized media view that reads animation, crop, height, URI and width through the same helpers as
 * PhotoSizeNode. It is returned by ImageStyleNodeImpl.getImageInfo.
 */
package app.messaging;

public final class VideoSizeNode2 extends BaseModel2 implements SizedVideo2 {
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
        return MessengerUtils.getHeight(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    @Override
    public int getWidth() {
        // Each value is read again from the node on every call; nothing is stored here.
        return MessagingUiHelpers.getWidth(this);
    }

    public VideoSizeNode2(ElementNode node) {
        super(node);
    }
}
