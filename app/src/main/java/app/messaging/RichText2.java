/*
 * Exposes a rich text value string and a marked check delegated to RectFactory.isMarked, which is
 * the same check ConfirmedText uses.
 */
package app.messaging;

public final class RichText2 extends BaseModelWithTree implements CaptionApi {
    @Override
    public String getRichTextValue() {
        return getValueString();
    }

    @Override
    public final boolean isMarked() {
        return RectFactory.isMarked(this);
    }

    // Reads the field; the value is not used.
    @Override
    public final void readFlag() {
        getBooleanValue(1547858418);
    }

    // Reads the field; the value is not used.
    @Override
    public final void clearCache() {
        getCachedNullableString(-439748141);
    }

    public RichText2(int i, int[] iArr) {
        super(i, iArr);
    }
}
