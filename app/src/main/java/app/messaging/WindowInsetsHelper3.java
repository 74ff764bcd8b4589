/*
 * Reads the system-bar insets from the current window metrics and copies only their left and top
 * into rect, leaving rect's right and bottom as they were. getCurrentWindowMetrics requires API
 * level 30 or later.
 */
package app.messaging;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public abstract class WindowInsetsHelper3 {
   public static final void readSystemBarInsets(Rect rect, WindowManager manager) {
      Preconditions2.requireNotNull(manager);
      WindowMetrics currentWindowMetrics = manager.getCurrentWindowMetrics();
      Preconditions2.requireNonNullResult(currentWindowMetrics);
      Insets insets = currentWindowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
      Preconditions2.requireNonNullResult(insets);
      rect.left = insets.left;
      rect.top = insets.top;
   }
}
