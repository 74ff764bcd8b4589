/*
 * Deferred step that asks AccessibilityUtil for the first available view, starting from the held
 * view, and requests accessibility focus on it. When no such view is found, focus is left where it
 * is.
 */
package app.messaging;

import android.view.View;

public final class AccessibilityFocusRunnable2 implements Runnable {
   public static final String __redex_internal_original_name = "AccessibilityUtil$setFocusOnFirstAvailableView$1";
   public final View view;

   public AccessibilityFocusRunnable2(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      View firstView = AccessibilityUtil.findFirstAvailableView(this.view);
      if (firstView != null) {
         AccessibilityUtil.requestAccessibilityFocus(firstView);
      }

   }
}
