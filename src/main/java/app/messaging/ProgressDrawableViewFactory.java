/*
 * Builds a CallbackSwitch and configures it in order: it clears the pending-layout and dirty
 * flags, sets a 52 dp indicator size, and installs two resource drawables as the first and second
 * drawables. It asks for layout after each size or drawable change.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ProgressDrawableViewFactory implements ComponentFactory7 {
   public static final ProgressDrawableViewFactory INSTANCE = new ProgressDrawableViewFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNullAt(context, 0);
      CallbackSwitch view = new CallbackSwitch(context, null);
      // Requests layout only if a layout was still pending, and clears the flag first.
      if (view.layoutPending) {
         view.layoutPending = false;
         view.requestLayout();
      }

      view.dirty = false;
      view.invalidate();
      // The indicator size is converted from 52 dp for this context before any drawable is set.
      view.indicatorSize = DimenUtils.dpToPx(context, 52.0F);
      view.requestLayout();
      Drawable firstDrawable = context.getDrawable(2132542857);
      Drawable previousFirst = view.firstDrawable;
      // Any drawable being replaced is unhooked so it stops invalidating this view.
      if (previousFirst != null) {
         previousFirst.setCallback(null);
      }

      view.firstDrawable = firstDrawable;
      if (firstDrawable != null) {
         // Registering the view as the callback lets the drawable ask this view to redraw; a null
         // drawable is stored with no callback.
         firstDrawable.setCallback(view);
      }

      view.requestLayout();
      Drawable secondDrawable = context.getDrawable(2132542856);
      Drawable previousSecond = view.secondDrawable;
      // The same swap as for the first drawable: unhook the old one, store the new one, hook it
      // up.
      if (previousSecond != null) {
         previousSecond.setCallback(null);
      }

      view.secondDrawable = secondDrawable;
      if (secondDrawable != null) {
         secondDrawable.setCallback(view);
      }

      view.requestLayout();
      return view;
   }
}
