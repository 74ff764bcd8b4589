/*
 * Exposes the node's text value, read by getTextValue, as a caption.
 */
package app.messaging;

public final class LabelValueNode extends GraphQlTree implements CaptionHolder {

    public LabelValueNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getCaption() {
        return getTextValue();
    }
}
