/*
 * Immutable three-component float value with x, y and z set once in the constructor.
 */
package app.messaging;

public final class FloatTriple6 {

    public FloatTriple6(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final float x;

    public final float y;

    public final float z;
}
