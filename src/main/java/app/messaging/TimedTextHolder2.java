/*
 * Pairs a long timestamp with a text string; holders are equal when the timestamps are the same
 * number and the texts match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedTextHolder2 extends DataClassSuper implements ShareMarkerSixteen {
   public long timestamp;
   public String text;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TimedTextHolder2 && this.timestamp == ((TimedTextHolder2)other).timestamp && Preconditions2.areEqual(this.text, ((TimedTextHolder2)other).text)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // AppointmentEventHelper.hashLong reduces the 64-bit timestamp to an int, which becomes the
      // seed that text is folded into.
      int h = AppointmentEventHelper.hashLong(this.timestamp);
      return MessagingHelpers2.hashWithSeed(this.text, h);
   }

   public TimedTextHolder2() {
      super(0);
   }
}
