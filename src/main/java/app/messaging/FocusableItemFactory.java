/*
 * Creates an IndicatorTarget that is clickable, focusable, and selectable, storing the touch slop
 * from the context. The setup matches ClickableFactory.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class FocusableItemFactory implements ComponentFactory7 {
   public static final FocusableItemFactory INSTANCE = new FocusableItemFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      IndicatorTarget target = new IndicatorTarget(context);
      target.selectable = true;
      // Touch slop is read once from the context when the view is created.
      float touchSlop = ViewHelpers4.getTouchSlop(context);
      target.touchSlop = touchSlop;
      target.setClickable(true);
      target.setFocusable(true);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return target;
   }
}
