/*
 * A size given as a float, fixed when it is built (DefaultStateHolder builds one of 1.0).
 */
package app.messaging;

public final class FloatSizeSpec {
    public final float size;

    public FloatSizeSpec(float size) {
        this.size = size;
    }
}
