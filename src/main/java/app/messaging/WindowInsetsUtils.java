/*
 * Walks a view tree depth-first and clears the system-window fitting and inset handling on every
 * view.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class WindowInsetsUtils {
    public static final WindowInsetsUtils INSTANCE = new WindowInsetsUtils(0);

    public WindowInsetsUtils() {
    }

    /**
     * Pre-order: the parent is updated before its children. Recursion depth equals tree depth. The
     * windowInsetsUtils argument is only passed down.
     */
    public static final void applyWindowInsetsRecursively(View view, WindowInsetsUtils windowInsetsUtils) {
        view.setFitsSystemWindows(false);
        InsetsCompat.applyInsets(view, null);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                applyWindowInsetsRecursively(ViewHelpers3.getChildViewAt(i, viewGroup), windowInsetsUtils);
            }
        }
    }

    public WindowInsetsUtils(int i) {
    }
}
