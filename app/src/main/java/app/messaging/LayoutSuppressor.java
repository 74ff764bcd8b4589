package app.messaging;

import android.os.Build;
import android.view.ViewGroup;

public abstract class LayoutSuppressor {
   // cleared once the call turns out to be missing on older releases
   public static boolean useFallback = true;

   public static void setSuppressLayout(ViewGroup group, boolean suppress) {
      // API 29 and later call directly. Older releases try the call until the first
      // NoSuchMethodError, and skip it after that.
      if (Build.VERSION.SDK_INT >= 29) {
         group.suppressLayout(suppress);
      } else if (useFallback) {
         try {
            group.suppressLayout(suppress);
         } catch (NoSuchMethodError e) {
            useFallback = false;
         }
      }
   }
}
