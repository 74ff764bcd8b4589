/*
 * Stores four float values in public fields, each zero until a caller sets it.
 */
package app.messaging;

public final class FloatQuadD {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
}
