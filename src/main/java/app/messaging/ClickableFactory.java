/*
 * Creates a ProgressTarget that is clickable, focusable, and selectable, and caches the context's
 * touch slop on it.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ClickableFactory implements ComponentFactory7 {
   public static final ClickableFactory INSTANCE = new ClickableFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      ProgressTarget target = new ProgressTarget(context);
      target.selectable = true;
      // Touch slop is read once from the context at creation and is not refreshed later by this
      // code.
      float touchSlop = ViewHelpers4.getTouchSlop(context);
      target.touchSlop = touchSlop;
      target.setClickable(true);
      target.setFocusable(true);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return target;
   }
}
