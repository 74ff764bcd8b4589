/*
 * OverlayRef reads a single nullable ImageRef6 child under the inner key that OverlayRefAlt and
 * OverlayRefThird also use.
 */
package app.messaging;

public final class OverlayRef extends GraphQlTree implements OverlayRefInfo {
    public OverlayRef(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImageRefInfo getInner() {
        return (ImageRefInfo) getCachedNullableTree(-678441044, ImageRef6.class, -1290731580);
    }
}
