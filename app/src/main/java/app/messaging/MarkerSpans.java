package app.messaging;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import kotlin.jvm.functions.Function0;

public abstract class MarkerSpans {
   public static final CharSequence unwrapMarkers(CharSequence text, Function0 fallback) {
      int startMarker = StringUtils.indexOf(text, "\u0000", 0, false);
      int endMarker = StringUtils.indexOf(text, "\u0001", 0, false);
      Object result;
      // Exactly one start and one end marker: drop both and bold the text between them.
      if (startMarker >= 0 && endMarker > startMarker + 1 && StringUtils.lastIndexOf(text, "\u0000", text.length() - 1) == startMarker && StringUtils.lastIndexOf(text, "\u0001", text.length() - 1) == endMarker) {
         SpannableStringBuilder builder = DrawableFactory.toBuilder(text);
         builder.delete(endMarker, endMarker + 1);
         builder.delete(startMarker, startMarker + 1);
         builder.setSpan(PaintFactory.newStyleSpan(1), startMarker, endMarker - 1, 33);
         result = new SpannedString(builder);
      } else {
         result = fallback.invoke();
      }

      return (CharSequence) result;
   }
}
