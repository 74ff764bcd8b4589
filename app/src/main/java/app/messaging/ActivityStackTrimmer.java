/*
 * On API level 31 and above, both trim entry points walk every activity stack held by the stack
 * manager from the service locator and call get() on each entry's provider. Below 31 they do
 * nothing.
 */
package app.messaging;

import android.os.Build;

import com.facebook.common.activitycleaner.ActivityStackManager;

import java.util.Iterator;

public final class ActivityStackTrimmer {
   public static final ActivityStackTrimmer INSTANCE = new ActivityStackTrimmer(0);

   public ActivityStackTrimmer() {
   }

   public static final void drainActivityStacks() {
      Iterator iterator = ((ActivityStackManager) ServiceLocator3.getService(114906)).getActivityStacks().iterator();

      // Only the get() call matters here; its return value is dropped.
      while (iterator.hasNext()) {
         ((ActivityStackEntry) iterator.next()).provider.get();
      }

   }

   public final void trimActivityStacks() {
      if (Build.VERSION.SDK_INT >= 31) {
         drainActivityStacks();
      }

   }

   public final void trimActivityStacksOnResume() {
      if (Build.VERSION.SDK_INT >= 31) {
         drainActivityStacks();
      }

   }

   public ActivityStackTrimmer(int i) {
   }
}
