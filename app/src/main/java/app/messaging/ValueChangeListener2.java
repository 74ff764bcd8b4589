package app.messaging;

/**
 * What TimePickerCallback implements: apply.
 */
public interface ValueChangeListener2 {
    void apply(Object o);
}
