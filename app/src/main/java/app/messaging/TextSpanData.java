/*
 * Holds primary and secondary text, a span object and two flags; create fills all but bold, which
 * stays false.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TextSpanData {
   public CharSequence secondaryText;
   public CharSequence primaryText;
   public Object span;
   public boolean clickable;
   public boolean bold;

   public static TextSpanData create(CharSequence secondary, CharSequence primary, Object spanObject, boolean isClickable) {
      TextSpanData data = new TextSpanData();
      data.secondaryText = secondary;
      data.primaryText = primary;
      data.span = spanObject;
      data.clickable = isClickable;
      // This volatile write orders the field stores above before the object is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return data;
   }
}
