/*
 * Shadow settings; the no-argument constructor sets style LazyMode.THIRD, width and height NaN and
 * a fixed color, while the int constructor sets none.
 */
package app.messaging;

public final class ShadowParams {
    public String label;
    public int color;
    public Integer style;
    public float width;
    public float height;

    public ShadowParams() {
        this.style = LazyMode.THIRD;
        // NaN never equals itself, so test these with Float.isNaN.
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.color = 1122867;
    }

    public ShadowParams(int i) {
    }
}
