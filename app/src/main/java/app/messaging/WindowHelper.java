/*
 * Helps with a window's layout: whether the decor view fits the system windows (insets) is handed
 * on to androidx's WindowCompat.
 */
package app.messaging;

import android.view.Window;

import androidx.core.view.WindowCompat;

public class WindowHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
