/*
 * A view that MessagePickerSelectionListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface OnStateChangedListener {
    void onStateChanged(FlaggedValue2 flaggedValue2);
}
