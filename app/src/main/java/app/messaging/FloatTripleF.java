/*
 * Holds three floats x, y and z, with no methods bounding their values.
 */
package app.messaging;

public final class FloatTripleF {
    public float x;
    public float y;
    public float z;
}
