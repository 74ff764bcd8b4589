/*
 * Provides the preview size for TargetAttachment. getDimensions wraps the media tree as
 * SizedMedia, or returns null when the tree is absent.
 */
package app.messaging;

public final class SizeHolder3 extends BaseModel2 implements SizeSource {
    @Override
    public SizedMediaSource getDimensions() {
        ElementNode node = MessengerUtils.getMediaTree(this);
        if (node != null) {
            return new SizedMedia(node);
        }
        return null;
    }

    public SizeHolder3(ElementNode node) {
        super(node);
    }
}
