/*
 * A shared stateless factory that builds a bare LinearLayout for the non-null context, with no
 * orientation or layout parameters set here.
 */
package app.messaging;

import android.content.Context;
import android.widget.LinearLayout;

public final class LinearLayoutFactory implements ComponentFactory7 {
   public static final LinearLayoutFactory INSTANCE = new LinearLayoutFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNull(context);
      return new LinearLayout(context);
   }
}
