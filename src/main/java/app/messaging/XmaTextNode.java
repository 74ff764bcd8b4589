/*
 * Holds a text item with a timestamp, subtitle, title and style, and returns text, timestamp and
 * style through the XmaTextLike getters. Fields are public and are set after the no-argument
 * constructor runs. equals and hashCode cover all five fields, and computeHash passes the node to
 * Binding.computeHash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaTextNode extends DataClassSuper implements XmaTextLike, XmaHashable {
   public String text;
   public Long timestamp;
   public String subtitle;
   public String title;
   public CapabilityInfo style;

   public XmaTextNode() {
      super(0);
   }

   @Override
   public CharSequence getText() {
      return this.text;
   }

   @Override
   public Long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public CapabilityInfo getStyle() {
      return this.style;
   }

   @Override
   public int computeHash() {
      return Binding.computeHash(this);
   }

   @Override
   public int hashCode() {
      // The text and timestamp hashes are added before the first multiply by 31. Then subtitle and
      // title are each folded in, and the running value goes to combineHash along with style.
      return CoroutineUtils.combineHash(this.style, (((CoroutineUtils.nullSafeHash(this.text) + StringFormatter3.nullSafeHash(this.timestamp)) * 31 + MiscUtils.hashCodeOrZero(this.subtitle)) * 31 + MessagingHelpers2.safeHash(this.title)) * 31);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaTextNode) {
            XmaTextNode that = (XmaTextNode)other;
            // style is compared by reference; the string and Long fields go through
            // Preconditions2.areEqual.
            if (Preconditions2.areEqual(this.text, that.text) && Preconditions2.areEqual(this.timestamp, that.timestamp) && Preconditions2.areEqual(this.subtitle, that.subtitle) && Preconditions2.areEqual(this.title, that.title) && this.style == that.style) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
