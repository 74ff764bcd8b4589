/*
 * Holds four floats, an int count and a boolean flag, which start at zero or false.
 */
package app.messaging;

public final class FloatQuadFlagHolder {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
    public int count;
    public boolean flag;
}
