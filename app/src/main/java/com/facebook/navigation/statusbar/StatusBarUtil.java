/*
 * Sets the system bars of a window: the system UI visibility flags, the status and navigation bar
 * colours and whether the status bar is translucent.
 */
package com.facebook.navigation.statusbar;

import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Puts the given system UI visibility flags on the window's decor view. */
    public static void setSystemUiFlags(Window window, int flags) {
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    /** Colours the status bar; the window must draw the system bar backgrounds for it to show. */
    public static void applyColor(Window window, int color) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setNavigationBarColor(Window window, int color) {
        window.setNavigationBarColor(color);
    }

    public static void setTranslucentStatusBar(Window window, boolean translucent) {
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
