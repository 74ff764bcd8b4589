/*
 * Mutable holder for one nullable flag and three nullable numbers.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class BooleanNumberFields {
   public Boolean enabled;
   public Number firstValue;
   public Number secondValue;
   public Number thirdValue;

   /**
    * Stores null in each field explicitly, then writes the store fence last so it follows every
    * field store.
    */
   public BooleanNumberFields() {
      enabled = null;
      firstValue = null;
      secondValue = null;
      thirdValue = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Leaves all fields unset.
   public BooleanNumberFields(int i) {}
}
