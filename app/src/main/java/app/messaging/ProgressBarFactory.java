/*
 * A shared singleton factory that null-checks the context and returns a plain platform ProgressBar
 * built from it.
 */
package app.messaging;

import android.content.Context;
import android.widget.ProgressBar;

public final class ProgressBarFactory implements ComponentFactory7 {
   public static final ProgressBarFactory INSTANCE = new ProgressBarFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new ProgressBar(context);
   }
}
