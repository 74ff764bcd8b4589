/*
 * A singleton factory that checks the context is not null and returns a new platform SeekBar built
 * from it.
 */
package app.messaging;

import android.content.Context;
import android.widget.SeekBar;

public final class SeekBarFactory implements ComponentFactory7 {
   public static final SeekBarFactory INSTANCE = new SeekBarFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new SeekBar(context);
   }
}
