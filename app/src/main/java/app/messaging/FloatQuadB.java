/*
 * Holds four float values as public fields, each zero until assigned.
 */
package app.messaging;

public final class FloatQuadB {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
}
