/*
 * Holds three optional color strings, each read through the cached nullable-string lookup. The
 * background and accent keys are the same ones ImageNode23 uses, and ThumbNode8 also uses the
 * accent key.
 */
package app.messaging;

public final class ColorNode9 extends GraphQLTreeNode implements ColorNode9Interface {
    public ColorNode9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getHighlightColor() {
        return super.getCachedNullableString(-469463652);
    }

    @Override
    public String getBackgroundColor() {
        return super.getCachedNullableString(-1937323901);
    }

    @Override
    public String getAccentColor() {
        return super.getCachedNullableString(-1698851154);
    }
}
