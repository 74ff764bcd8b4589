/*
 * Title, subtitle and body strings held as one value, compared in that order, with the first
 * mismatch ending the check.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitledText2 extends DataClassSuper {
   public String title;
   public String body;
   public String subtitle;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TitledText2) {
            TitledText2 that = (TitledText2)other;
            if(!Preconditions2.areEqual(this.title, that.title) || !Preconditions2.areEqual(this.subtitle, that.subtitle) || !Preconditions2.areEqual(this.body, that.body)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // A title part of 1 and a subtitle part of 2 give (31 + 2) * 31 = 1023, and the body's part
      // is then added.
      return MessagingHelpers2.safeHash(this.body) + (MiscUtils.hashCodeOrZero(this.title) * 31 + MiscUtils.hashCodeOrZero(this.subtitle)) * 31;
   }

   public TitledText2() {
      super(0);
   }
}
