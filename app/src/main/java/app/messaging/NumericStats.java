/*
 * Holds six mutable Number values that are null after either constructor.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class NumericStats {
   public Number first;
   public Number second;
   public Number third;
   public Number fourth;
   public Number fifth;
   public Number sixth;

   /**
    * NeverInline keeps this constructor a separate call; it nulls each slot and ends with a
    * volatile write that orders those stores before it returns.
    */
   @NeverInline
   public NumericStats() {
      this.first = null;
      this.second = null;
      this.third = null;
      this.fourth = null;
      this.fifth = null;
      this.sixth = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public NumericStats(int ignored) {
   }
}
