/*
 * Hides a Tooltip once its anchor is neither shown nor holding accessibility focus. Otherwise the
 * task reposts itself after hideDelayMillis and checks again.
 */
package app.messaging;

import android.os.Handler;
import android.view.View;

public final class TooltipHideRunnable implements Runnable {
   public static final String __redex_internal_original_name = "Tooltip$hideRunnable$2$1";
   public final Tooltip tooltip;

   public TooltipHideRunnable(Tooltip tooltip) {
      this.tooltip = tooltip;
   }

   @Override
   public void run() {
      Tooltip tooltip = this.tooltip;
      View focusedView = AccessibilityUtil.getAccessibilityFocus(tooltip.anchor);
      // A non-null focus result alone keeps the tooltip visible and the polling going.
      if (!AccessibilityUtil.isAnchorShown(tooltip.anchor) && focusedView == null) {
         tooltip.hidePending = false;
         tooltip.hide();
      } else {
         Handler handler = tooltip.handler;
         // A missing handler does not end the task quietly: requireField is called and an
         // exception is thrown.
         if (handler == null) {
            Preconditions2.requireField("handler");
            throw ExceptionFactory.createAndThrow();
         }

         handler.postDelayed(this, tooltip.hideDelayMillis);
      }
   }
}
