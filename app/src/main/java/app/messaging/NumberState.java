/*
 * Mutable holder for five nullable numbers.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NumberState {
   public Number firstValue;
   public Number secondValue;
   public Number thirdValue;
   public Number fourthValue;
   public Number fifthValue;

   /**
    * Sets all five fields to null, then writes DUMMY_VOLATILE as the last step, after every field
    * store.
    */
   public NumberState() {
      firstValue = null;
      secondValue = null;
      thirdValue = null;
      fourthValue = null;
      fifthValue = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Leaves all fields unset.
   public NumberState(int i) {}
}
