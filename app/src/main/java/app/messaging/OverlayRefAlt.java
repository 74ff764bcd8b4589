/*
 * OverlayRefAlt reads the shared inner key as an ImageRefAlt node; only its target class and final
 * key differ from OverlayRef.
 */
package app.messaging;

public final class OverlayRefAlt extends GraphQlTree implements OverlayRefAltInfo {
    public OverlayRefAlt(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImageRefAltInfo getInner() {
        return (ImageRefAltInfo) getCachedNullableTree(-678441044, ImageRefAlt.class, -1586419636);
    }
}
