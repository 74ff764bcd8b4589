/*
 * Immutable record of a text, a long duration and a caption, compared on all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class XmaTimedLabel extends DataClassSuper implements XmaComponentInterface {
   public final String text;
   public final long duration;
   public final String caption;

   @NeverInline
   public XmaTimedLabel(String text, long duration, String caption) {
      super(0);
      this.text = text;
      this.duration = duration;
      this.caption = caption;
   }

   public int hashCode() {
      // The text hash is multiplied by 31 and combined with duration through combineLongHash. The
      // caption hash is then added with no further multiplier.
      return LongHashHelper.combineLongHash(this.duration, MiscUtils.hashCodeOrZero(this.text) * 31) + MessagingHelpers2.safeHash(this.caption);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaTimedLabel) {
            XmaTimedLabel that = (XmaTimedLabel)other;
            // duration is compared as a primitive long, and text and caption through areEqual.
            if (Preconditions2.areEqual(this.text, that.text) && this.duration == that.duration && Preconditions2.areEqual(this.caption, that.caption)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
