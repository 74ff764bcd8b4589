/*
 * Reads three separate nullable strings: caption, subtitle and description text.
 */
package app.messaging;

public final class LabelCaptionNode extends GraphQlTree implements LabelCaptionHolder {

    public LabelCaptionNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * Each of the three getters calls getCachedNullableString with its own field key, so one
     * absent field does not affect the others.
     */
    @Override
    public String getCaption() {
        return getCachedNullableString(-1194766225);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(-1349545705);
    }

    @Override
    public String getDescriptionText() {
        return getCachedNullableString(-877823864);
    }
}
