/*
 * A sticker media view. It reads animation, crop, height, URI and width through the same helpers
 * as the other sized views, so every value comes from the wrapped node alone.
 */
package app.messaging;

public final class StickerSizeNode extends BaseModel2 implements SizedSticker {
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
        return MessagingUiHelpers.getWidth(this);
    }

    public StickerSizeNode(ElementNode node) {
        super(node);
    }
}
