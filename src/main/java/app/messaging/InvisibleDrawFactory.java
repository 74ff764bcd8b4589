/*
 * Creates a ColorView for a non-null context and enables its own drawing with
 * setWillNotDraw(false), which views like this skip by default.
 */
package app.messaging;

import android.content.Context;

public final class InvisibleDrawFactory implements ComponentFactory7 {
   public static final InvisibleDrawFactory INSTANCE = new InvisibleDrawFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      ColorView view = new ColorView(context, null);
      view.setWillNotDraw(false);
      return view;
   }
}
