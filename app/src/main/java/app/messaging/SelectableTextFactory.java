/*
 * A singleton factory that makes a SelectableTextView for the non-null context and turns on text
 * selection before returning it as a TextView.
 */
package app.messaging;

import android.content.Context;
import android.widget.TextView;

public final class SelectableTextFactory implements ComponentFactory7 {
   public static final SelectableTextFactory INSTANCE = new SelectableTextFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNull(context);
      TextView view = new SelectableTextView(context);
      view.setTextIsSelectable(true);
      return view;
   }
}
