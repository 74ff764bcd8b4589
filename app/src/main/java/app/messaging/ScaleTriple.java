package app.messaging;

/**
 * Immutable per-axis scale factors, taken in X, Y, Z constructor order.
 */
public final class ScaleTriple {
    public final float scaleX;
    public final float scaleY;
    public final float scaleZ;

    public ScaleTriple(float f, float f2, float f3) {
        this.scaleX = f;
        this.scaleY = f2;
        this.scaleZ = f3;
    }
}
