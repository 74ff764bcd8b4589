/*
 * A view that TimePickerCallback implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ValueChangeListener2 {
    void apply(Object o);
}
