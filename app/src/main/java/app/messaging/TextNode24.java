/*
 * Exposes a single text string, read through getCachedNullableString, as TextHolderE.
 */
package app.messaging;

public final class TextNode24 extends GraphQlTree implements TextHolderE {
    public TextNode24(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getText() {
        return getCachedNullableString(1565793390);
    }
}
