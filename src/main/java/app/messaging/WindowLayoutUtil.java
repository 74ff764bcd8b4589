/*
 * Changes the vertical margin of a view that is attached as its own window, then asks the window
 * manager to apply the new layout.
 */
package app.messaging;

import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public abstract class WindowLayoutUtil {
   public static WeakReference windowRef = Utils.createEmptyWeakReference();

   public static void setVerticalMargin(FloatingWindowView view, float verticalMargin) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Views that are not laid out with window parameters are left unchanged.
      if (layoutParams instanceof WindowManager.LayoutParams) {
         WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams)layoutParams;
         windowParams.verticalMargin = verticalMargin;
         ViewManager windowManager = (ViewManager)view.getContext().getSystemService("window");
         // A missing window service throws instead of being skipped, because without it the new
         // margin would never be applied.
         if (windowManager != null) {
            windowManager.updateViewLayout(view, windowParams);
         } else {
            throw CollectionFactory.createException("Window manager required but not found.");
         }
      }
   }
}
