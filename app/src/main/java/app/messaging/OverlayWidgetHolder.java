package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class OverlayWidgetHolder {
    public final OverlayWidget value;

    /**
     * Constructs the holder with the given value.
     *
     * @param widget the value to hold
     */
    public OverlayWidgetHolder(OverlayWidget widget) {
        // Widget kept as given, null included; final afterwards.
        this.value = widget;
    }
}
