/*
 * Provides the preview size for PreviewAttachment. getDimensions wraps the media tree as
 * DimensionedMediaD, or returns null when the tree is absent.
 */
package app.messaging;

public final class SizeHolderB extends BaseModel2 implements SizeSource2 {
    @Override
    public DimensionedSource getDimensions() {
        ElementNode node = MessengerUtils.getMediaTree(this);
        if (node != null) {
            return new DimensionedMediaD(node);
        }
        return null;
    }

    public SizeHolderB(ElementNode node) {
        super(node);
    }
}
