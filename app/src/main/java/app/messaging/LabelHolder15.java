/*
 * Exposes one text string from getTextValue, and LinkPreview reads it as its label holder.
 */
package app.messaging;

public final class LabelHolder15 extends BaseModelWithTree implements LabelHolderType {
    public LabelHolder15(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getText() {
        return getTextValue();
    }
}
