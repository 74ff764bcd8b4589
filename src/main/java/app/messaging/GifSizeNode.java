/*
 * Makes the same five reads as the other sized views, typed as SizedGif and returned as the source
 * image of ImageWrapperNodeImpl.
 */
package app.messaging;

public final class GifSizeNode extends BaseModel2 implements SizedGif {
    @Override
    public boolean isAnimated() {
        // The flag is read from the node rather than implied by the SizedGif type.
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

    public GifSizeNode(ElementNode node) {
        super(node);
    }
}
