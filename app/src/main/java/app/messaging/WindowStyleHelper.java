/*
 * Colours the system bars of a window shown over an activity (a dialog's window): the window
 * draws the bar backgrounds itself, in the given status and navigation bar colours. The
 * activity's own window keeps its colours.
 */
package app.messaging;

import android.app.Activity;
import android.view.Window;

import com.facebook.navigation.statusbar.StatusBarUtil;

public final class WindowStyleHelper {
    private WindowStyleHelper() {
    }

    public static void apply(Activity activity, Window window, int statusBarColor, int navigationBarColor) {
        StatusBarUtil.applyColor(window, statusBarColor);
        StatusBarUtil.setNavigationBarColor(window, navigationBarColor);
    }
}
