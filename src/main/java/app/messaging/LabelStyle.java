/*
 * Holds a life-event style: a label string read directly from the tree, and an optional media
 * object wrapped as AnimatedMedia. getMediaStyle returns null when that object is absent.
 */
package app.messaging;

public final class LabelStyle extends BaseModel2 implements LabelStyleSource {
    @Override
    public String getLabelText() {
        return tree.getStringField(-737588055);
    }

    @Override
    public AnimatedMediaSource getMediaStyle() {
        ElementNode node = tree.getObjectField(991812383);
        if (node != null) {
            return new AnimatedMedia(node);
        }
        return null;
    }

    public LabelStyle(ElementNode node) {
        super(node);
    }
}
