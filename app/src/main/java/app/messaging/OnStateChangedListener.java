package app.messaging;

/**
 * What MessagePickerSelectionListener implements: onStateChanged.
 */
public interface OnStateChangedListener {
    void onStateChanged(FlaggedValue2 flaggedValue2);
}
