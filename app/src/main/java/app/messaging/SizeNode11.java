/*
 * Leaf size node with width and height ints, each read by its own key; neither value is checked or
 * scaled here.
 */
package app.messaging;

public final class SizeNode11 extends TreeWithGraphQL implements ProfileImage {
    public SizeNode11(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ProfileImage
    public final int getWidthValue() {
        return getIntValue(-365879286);
    }

    @Override // app.messaging.ProfileImage
    public final int getHeightValue() {
        return getIntValue(419093924);
    }
}
