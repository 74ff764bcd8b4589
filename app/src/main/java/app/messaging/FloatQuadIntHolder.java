/*
 * Holds four floats and an int count, each starting at zero.
 */
package app.messaging;

public final class FloatQuadIntHolder {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
    public int count;
}
