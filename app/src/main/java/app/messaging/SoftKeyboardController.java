/*
 * Shows or hides the soft keyboard for a view in its window: impl is the window's insets
 * controller, whose show(8) (WindowInsetsCompat.Type.ime()) opens the keyboard.
 */
package app.messaging;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class SoftKeyboardController {
    public final WindowInsetsControllerCompat impl;

    public SoftKeyboardController(View view, Window window) {
        this.impl = new WindowInsetsControllerCompat(window, view);
    }
}
