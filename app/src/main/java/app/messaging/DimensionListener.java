/*
 * Notified with two int dimensions on change; single abstract method.
 */
package app.messaging;

public interface DimensionListener {
    void onDimensionsChanged(int value, int other);
}
