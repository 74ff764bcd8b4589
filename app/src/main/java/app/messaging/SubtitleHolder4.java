/*
 * Exposes one text string through getTextValue, and LinkPreview reads it as its subtitle holder.
 */
package app.messaging;

public final class SubtitleHolder4 extends BaseModelWithTree implements SubtitleHolderType {
    @Override
    public final String getText() {
        return getTextValue();
    }

    public SubtitleHolder4(int i, int[] iArr) {
        super(i, iArr);
    }
}
