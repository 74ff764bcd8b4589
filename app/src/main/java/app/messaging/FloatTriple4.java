/*
 * Immutable holder of three floats, kept in constructor argument order.
 */
package app.messaging;

public final class FloatTriple4 {
    public final float first;
    public final float second;
    public final float third;

    public FloatTriple4(float f, float f2, float f3) {
        this.first = f;
        this.second = f2;
        this.third = f3;
    }
}
