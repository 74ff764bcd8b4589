/*
 * A sized media view returned by VideoHolderNodeImpl. It makes the same animation, crop, size and
 * URI reads as the other sized views.
 */
package app.messaging;

public final class ThumbSizeNode extends BaseModel2 implements SizedThumb {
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
        // Recomputed from the node on each call.
        return ContinuationHelper.getUri(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getWidth(this);
    }

    public ThumbSizeNode(ElementNode node) {
        super(node);
    }
}
