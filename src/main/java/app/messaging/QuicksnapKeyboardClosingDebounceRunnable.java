/*
 * Ends a closing debounce for the keyboard controller. When run, it moves the state from THIRD to
 * FIRST.
 */
package app.messaging;

public final class QuicksnapKeyboardClosingDebounceRunnable implements Runnable {
    public static final String __redex_internal_original_name = "QuicksnapKeyboardController$scheduleClosingDebounce$1";
    public final QuicksnapKeyboardController controller;

    public QuicksnapKeyboardClosingDebounceRunnable(QuicksnapKeyboardController quicksnapKeyboardController) {
        this.controller = quicksnapKeyboardController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QuicksnapKeyboardController quicksnapKeyboardController = this.controller;
        // If the state has moved away from THIRD before the delay ran out, the debounce no longer
        // applies and nothing changes.
        if (quicksnapKeyboardController.state == EnumValues.THIRD) {
            QuicksnapKeyboardController.setState(quicksnapKeyboardController, EnumValues.FIRST);
        }
    }
}
