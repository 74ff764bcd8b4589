/*
 * Holds one string for TextHolderW, read through getCachedNullableString;
 * NestedTextHolder.getTextRefH returns instances of it.
 */
package app.messaging;

public final class TextHolder14 extends TreeWithGraphQL implements TextHolderW {
    public TextHolder14(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TextHolderW
    public final String getTextP() {
        return super.getCachedNullableString(-726622126);
    }
}
