/*
 * Static helpers for views and the soft keyboard.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewHelper {
    private ViewHelper() {
    }

    /** Asks the input method to show the soft keyboard for the view (which should hold focus). */
    public static void showSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    /** Once a sheet has expanded for the view, gives the view focus and shows the keyboard for it. */
    public static void applyExpandedState(View view) {
        view.requestFocus();
        showSoftInput(view);
    }

    /** Hides the soft keyboard from the activity's focused view, or from its window when nothing holds focus. */
    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        ViewHelpers2.hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }
}
