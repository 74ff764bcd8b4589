/*
 * Holds a title and subtitle over a base MessageSender2, compared and hashed by all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextRef2 extends DataClassSuper {
   public MessageSender2 base;
   public String subtitle;
   public String title;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextRef2) {
            TextRef2 that = (TextRef2)other;
            // title and subtitle are compared before the nested base object.
            if (Preconditions2.areEqual(this.title, that.title) && Preconditions2.areEqual(this.subtitle, that.subtitle) && Preconditions2.areEqual(this.base, that.base)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The title and subtitle hashes are chained with 31 multipliers before the base hash is
      // added; hashes 1, 1 and 1 give (31+1)*31+1 = 993.
      return (MiscUtils.hashCodeOrZero(this.title) * 31 + MiscUtils.hashCodeOrZero(this.subtitle)) * 31 + StringFormatter3.hashObject(this.base);
   }

   public TextRef2() {
      super(0);
   }
}
