/*
 * Holds four mutable Number slots.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NumericSlots {
   public Number first;
   public Number second;
   public Number third;
   public Number fourth;

   public NumericSlots() {
      this.first = null;
      this.second = null;
      this.third = null;
      this.fourth = null;
      // The volatile write orders the four null stores before construction returns; the int
      // constructor does neither step.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public NumericSlots(int ignored) {
   }
}
