/*
 * Holds four float values in public fields, each zero until assigned.
 */
package app.messaging;

public final class FloatQuadE {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
}
