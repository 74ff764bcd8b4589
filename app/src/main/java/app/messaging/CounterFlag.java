/*
 * Two integer counters and an enabled flag, equal only when first, second and enabled all match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CounterFlag extends DataClassSuper {
   public boolean enabled;
   public int first;
   public int second;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CounterFlag) {
            CounterFlag that = (CounterFlag)other;
            if(this.first != that.first || this.second != that.second || this.enabled != that.enabled) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // first 1 and second 4 give (31 + 4) * 31 = 1085, and finishBoolean then applies enabled to
      // that seed.
      return BooleanHashHelper.finishBoolean(this.enabled, (this.first * 31 + this.second) * 31);
   }

   public CounterFlag() {
      super(0);
   }
}
