/*
 * A singleton factory that returns a new CustomWidgetView for the context, after checking that the
 * context is not null.
 */
package app.messaging;

import android.content.Context;

public final class CustomWidgetFactory implements ComponentFactory7 {
   public static final CustomWidgetFactory INSTANCE = new CustomWidgetFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new CustomWidgetView(context);
   }
}
