/*
 * Reads system bar insets for an activity and uses them to tell whether a navigation bar takes
 * space. Insets come from the decor view when its size matches the activity's visible frame.
 * Failing that, they come from window metrics on API 30 and above, or else from the platform's bar
 * height dimensions. On older APIs without matching decor insets, hasNavigationBar instead
 * compares the display's usable and real heights.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.facebook.resources.compat.RedexResourcesCompat;

public final class WindowInsetsHelper {
   public WindowInsetsHelper() {
   }

   public final boolean hasNavigationBar(Activity activity) {
      WindowInsetsCompat windowInsets = getMatchingDecorView(activity, AudienceStoreAccessor.getVisibleFrame(activity));
      // Below API 30 with no matching insets, a multi-window activity reports false without
      // measuring.
      if (Build.VERSION.SDK_INT < 30 && windowInsets == null) {
         if (!activity.isInMultiWindowMode()) {
            // The usable size is smaller than the real size when a navigation bar takes space.
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            Point realSize = new Point();
            display.getRealSize(realSize);
            // Example: a usable height of 2200 against a real height of 2340 returns true, while
            // equal heights return false.
            if (size.y < realSize.y) {
               return true;
            }
         }
      } else if (getSystemBarInsets(activity, windowInsets, false).bottom != 0) {
         return true;
      }

      return false;
   }

   public static final androidx.core.graphics.Insets getSystemBarInsets(Activity activity, WindowInsetsCompat windowInsets, boolean includeCutout) {
      // Inset type mask; the larger one also covers the display cutout.
      int typeMask = 519;
      if (includeCutout) {
         typeMask = 647;
      }

      androidx.core.graphics.Insets insets;
      if (windowInsets != null) {
         insets = windowInsets.getInsets(typeMask);
      } else if (Build.VERSION.SDK_INT >= 30) {
         int systemBars = WindowInsets.Type.systemBars();
         int types = includeCutout ? systemBars | WindowInsets.Type.displayCutout() : systemBars;
         // Ignoring visibility means bars that are currently hidden still count toward the insets.
         Insets platformInsets = activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets().getInsetsIgnoringVisibility(types);
         Preconditions2.checkNotNull(platformInsets);
         insets = androidx.core.graphics.Insets.of(platformInsets.left, platformInsets.top, platformInsets.right, platformInsets.bottom);
      } else {
         // This fallback ignores includeCutout and sets only top and bottom, each 0 when its
         // dimension resource is not found.
         Resources resources = activity.getResources();
         int statusBarId = RedexResourcesCompat.getIdentifier(resources, "status_bar_height", "dimen", "android");
         int statusBarHeight = statusBarId > 0 ? resources.getDimensionPixelSize(statusBarId) : 0;
         Resources navigationResources = activity.getResources();
         int navigationBarId = RedexResourcesCompat.getIdentifier(navigationResources, "navigation_bar_height", "dimen", "android");
         insets = androidx.core.graphics.Insets.of(0, statusBarHeight, 0, navigationBarId > 0 ? navigationResources.getDimensionPixelSize(navigationBarId) : 0);
      }

      Preconditions2.checkNotNull(insets);
      return insets;
   }

   public static final WindowInsetsCompat getMatchingDecorView(Activity activity, Rect bounds) {
      Window window = activity.getWindow();
      if (window != null) {
         // peekDecorView does not create the decor view, so a window that has none yet yields
         // null.
         View decorView = window.peekDecorView();
         // Only an exact size match is used. For example, a 1080 by 2340 decor view against a 1080
         // by 2200 frame returns null.
         if (decorView != null && decorView.getWidth() == bounds.width() && decorView.getHeight() == bounds.height()) {
            return InsetsFinder.fromView(decorView);
         }
      }

      return null;
   }

   public WindowInsetsHelper(int unused) {
   }
}
