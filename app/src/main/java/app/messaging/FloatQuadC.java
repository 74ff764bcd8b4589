/*
 * Keeps four float values in public fields, each starting at zero.
 */
package app.messaging;

public final class FloatQuadC {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
}
