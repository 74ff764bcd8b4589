/*
 * A label with two int counters; equality checks first, then second, then label.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedLabel3 extends DataClassSuper {
   public String label;
   public int second;
   public int first;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CountedLabel3) {
            CountedLabel3 that = (CountedLabel3)other;
            if(this.first != that.first || this.second != that.second || !Preconditions2.areEqual(this.label, that.label)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // first 3 and second 1 give (93 + 1) * 31 = 2914, passed as the seed with label; large
      // counters wrap in int arithmetic.
      return MessagingHelpers2.hashWithSeed(this.label, (this.first * 31 + this.second) * 31);
   }

   public CountedLabel3() {
      super(0);
   }
}
