/*
 * Holds one mutable float whose starting value comes from the constructor.
 */
package app.messaging;

public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
