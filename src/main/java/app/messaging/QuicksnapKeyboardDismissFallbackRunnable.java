/*
 * Acts as a dismissal fallback for the keyboard controller. If the controller is still in state
 * SECOND when run, it marks dismissing, clears tasks and notifies dismissal. It then resets the
 * layout flag and the target view, sets the keyboard inset to 0, moves to THIRD and restores the
 * viewer.
 */
package app.messaging;

public final class QuicksnapKeyboardDismissFallbackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "QuicksnapKeyboardController$scheduleDismissFallback$1";
    public final QuicksnapKeyboardController controller;

    public QuicksnapKeyboardDismissFallbackRunnable(QuicksnapKeyboardController quicksnapKeyboardController) {
        this.controller = quicksnapKeyboardController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QuicksnapKeyboardController quicksnapKeyboardController = this.controller;
        // In any other state the fallback does not apply, and run changes nothing.
        if (quicksnapKeyboardController.state == EnumValues.SECOND) {
            quicksnapKeyboardController.dismissing = true;
            QuicksnapKeyboardController.clearTasks(quicksnapKeyboardController);
            QuicksnapKeyboardController.notifyDismissed(quicksnapKeyboardController);
            quicksnapKeyboardController.pendingLayout = false;
            BrowserHelpers.applyWithoutValue(false, quicksnapKeyboardController.targetView);
            // The inset is set to 0 before entering THIRD, so the new state is reached with no
            // keyboard inset. THIRD is also the state that the closing debounce later moves to
            // FIRST.
            QuicksnapKeyboardController.setKeyboardInset(quicksnapKeyboardController, 0);
            QuicksnapKeyboardController.setState(quicksnapKeyboardController, EnumValues.THIRD);
            QuicksnapKeyboardController.restoreViewer(quicksnapKeyboardController);
        }
    }
}
