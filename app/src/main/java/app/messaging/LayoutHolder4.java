/*
 * Holds start and end ints with a text layout; the offsets are not checked against the layout
 * here.
 */
package app.messaging;

import android.text.Layout;

public final class LayoutHolder4 {
   public int start;
   public int end;
   public Layout layout;
}
