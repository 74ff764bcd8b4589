/*
 * Opens the soft keyboard for a view unless the controller has finished or paused, and falls back
 * to a toggle and forced show when the first request is refused.
 */
package app.messaging;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask2 implements Runnable {
    public static final String __redex_internal_original_name = "QuicksnapKeyboardController$requestOpen$1";
    public final ViewerTaskRunner controller;
    public final View view;
    public final InputMethodManager inputMethodManager;

    public ShowKeyboardTask2(View view, InputMethodManager manager, ViewerTaskRunner controller) {
        this.controller = controller;
        this.view = view;
        this.inputMethodManager = manager;
    }

    @Override
    public final void run() {
        ViewerTaskRunner controller = this.controller;
        // A finished or paused controller makes the request stale, so the keyboard stays closed.
        if (controller.finished) return;
        if (controller.paused) return;
        View view = this.view;
        view.requestFocus();
        // findFocus may return a descendant that actually took focus; falling back to the view
        // keeps target non-null.
        View target = view.findFocus();
        if (target == null) target = view;
        InputMethodManager imm = this.inputMethodManager;
        // When showSoftInput returns false, the input method is toggled and the request is retried
        // with flag 2, InputMethodManager.SHOW_FORCED.
        if (imm.showSoftInput(target, 0) == false) {
            imm.toggleSoftInput(0, 0);
            imm.showSoftInput(target, 2);
        }
    }
}
