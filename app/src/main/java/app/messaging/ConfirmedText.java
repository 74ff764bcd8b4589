/*
 * Exposes a value string and a marked check that RectFactory.isMarked computes from this object,
 * in the same way as RichText2.
 */
package app.messaging;

public final class ConfirmedText extends BaseModelWithTree implements ConfirmedTextType {
    @Override
    public String getConfirmedValue() {
        return getValueString();
    }

    public ConfirmedText(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final boolean isMarked() {
        return RectFactory.isMarked(this);
    }
}
