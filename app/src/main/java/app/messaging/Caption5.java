/*
 * Caption5 reads one nullable text string, under the same key Subtitle2 uses.
 */
package app.messaging;

public final class Caption5 extends GraphQlTree implements CaptionInfo2 {
    public Caption5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getText() {
        return getCachedNullableString(-1383249261);
    }
}
