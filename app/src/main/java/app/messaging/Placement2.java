/*
 * Placement2 exposes three optional overlay slots. Each is read with
 * getCachedNullableConcreteReinterpret, which takes two leading keys, then the overlay class, then
 * a final key.
 */
package app.messaging;

public final class Placement2 extends GraphQlTree implements PlacementInfo {
    public Placement2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public OverlayRefInfo getFirstOverlay() {
        // The three slots map to OverlayRef, OverlayRefAlt and OverlayRefThird, and each of those
        // leads down to a Playback2 payload.
        return (OverlayRefInfo) getCachedNullableConcreteReinterpret(-941390668, 956372493, OverlayRef.class, -1158743567);
    }

    @Override
    public OverlayRefAltInfo getSecondOverlay() {
        return (OverlayRefAltInfo) getCachedNullableConcreteReinterpret(254519497, -1526743966, OverlayRefAlt.class, 1047181184);
    }

    @Override
    public OverlayRefThirdInfo getThirdOverlay() {
        return (OverlayRefThirdInfo) getCachedNullableConcreteReinterpret(-181713491, -1058821306, OverlayRefThird.class, 1354844345);
    }
}
