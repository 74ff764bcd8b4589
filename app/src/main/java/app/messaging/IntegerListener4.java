/*
 * Receives a changed value as a boxed Integer, or a reset.
 */
package app.messaging;

public interface IntegerListener4 {
    void onReset();

    void onValueChanged(Integer value);
}
