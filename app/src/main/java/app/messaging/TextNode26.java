/*
 * Carries a text string read by getCachedNullableString and a holder child read as ImageNode20,
 * whose range CardUpdater builds.
 */
package app.messaging;

public final class TextNode26 extends GraphQlTree implements TextType {
    public TextNode26(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getText() {
        return getCachedNullableString(2080417808);
    }

    @Override
    public ImageRangeType getTextHolder() {
        return (ImageRangeType) getCachedNullableTree(336560847, ImageNode20.class, 411180486);
    }
}
