/*
 * OverlayRefThird reads the shared inner key as an ImageRefSecond node, which it returns through
 * ImageRefSecondInfo.
 */
package app.messaging;

public final class OverlayRefThird extends GraphQlTree implements OverlayRefThirdInfo {
    public OverlayRefThird(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImageRefSecondInfo getInner() {
        return (ImageRefSecondInfo) getCachedNullableTree(-678441044, ImageRefSecond.class, -816567017);
    }
}
