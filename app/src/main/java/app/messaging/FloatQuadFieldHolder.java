/*
 * Pairs four float values with a spring settings reference that starts null.
 */
package app.messaging;

public final class FloatQuadFieldHolder {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
    public SpringSettings springSettings;
}
