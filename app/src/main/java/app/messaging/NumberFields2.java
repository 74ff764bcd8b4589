/*
 * Mutable holder for four nullable numbers.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NumberFields2 {
   public Number firstValue;
   public Number secondValue;
   public Number thirdValue;
   public Number fourthValue;

   /**
    * Nulls each field explicitly and only then writes the store fence, so the fence follows all
    * four stores.
    */
   public NumberFields2() {
      firstValue = null;
      secondValue = null;
      thirdValue = null;
      fourthValue = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Leaves all fields unset.
   public NumberFields2(int i) {}
}
