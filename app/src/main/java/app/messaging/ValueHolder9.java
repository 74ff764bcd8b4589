/*
 * Mutable holder for three state objects, a nullable flag and a nullable count.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ValueHolder9 {
   public PrimaryState firstState;
   public Boolean enabled;
   public Number count;
   public SecondaryState secondState;
   public TertiaryState thirdState;

   /**
    * Every field is set to null before the final store-fence write.
    */
   public ValueHolder9() {
      firstState = null;
      enabled = null;
      count = null;
      secondState = null;
      thirdState = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Leaves all fields unset.
   public ValueHolder9(int i) {}
}
