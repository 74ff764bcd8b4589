/*
 * Holds four floats and a long timestamp, each zero until a caller sets it.
 */
package app.messaging;

public final class FloatQuadTimeHolder {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
    public long timestamp;
}
