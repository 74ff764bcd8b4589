/*
 * A singleton factory that checks the context is not null and returns a new BetterTextView with no
 * further setup.
 */
package app.messaging;

import android.content.Context;

import com.facebook.widget.text.BetterTextView;

public final class TextViewFactory2 implements ComponentFactory7 {
   public static final TextViewFactory2 INSTANCE = new TextViewFactory2();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new BetterTextView(context);
   }
}
