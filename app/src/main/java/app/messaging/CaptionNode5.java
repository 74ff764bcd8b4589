/*
 * Caption view holding a text and a label as two independent strings, read by
 * getCachedNullableString under different keys.
 */
package app.messaging;

public final class CaptionNode5 extends GraphQlTree implements LabelledTextApi {
    public CaptionNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getText() {
        return getCachedNullableString(-1893603892);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-391658615);
    }
}
