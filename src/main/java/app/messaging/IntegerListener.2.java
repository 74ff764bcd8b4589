/*
 * Receives a changed value as a boxed Integer, or a reset.
 */
package app.messaging;

public interface IntegerListener {
    void onReset();

    void onValueChanged(Integer value);
}
