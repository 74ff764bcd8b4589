/*
 * Sizes a view to the whole parent height, whatever the view measured.
 */
package app.messaging;

import android.view.View;

public final class FillSizer implements Sizer {
   public static final FillSizer INSTANCE = new FillSizer();

   private FillSizer() {
   }

   @Override
   public int measure(View view, int parentHeight) {
      return parentHeight;
   }
}
