/*
 * Shows the soft keyboard for an EditTextWithEventHandlers on a later turn, unless the pending
 * flag has been cleared first.
 */
package app.messaging;

import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {
    public static final String __redex_internal_original_name = "EditTextWithEventHandlers$showKeyboard$1";
    public final EditTextWithEventHandlers editText;
    public final InputMethodManager inputMethodManager;

    public ShowKeyboardTask(InputMethodManager inputMethodManager, EditTextWithEventHandlers editText) {
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Clearing showKeyboardPending before this runs cancels the request; the flag is reset
        // afterward in either case, so one posted task shows the keyboard at most once.
        if (editText.showKeyboardPending) {
            inputMethodManager.showSoftInput(editText, 0);
        }
        editText.showKeyboardPending = false;
    }
}
