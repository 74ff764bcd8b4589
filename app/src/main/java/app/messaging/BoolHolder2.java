/*
 * Provides one shared BooleanHolder2 whose value is set to false before the static initializer
 * stores it in instance.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class BoolHolder2 {
   public static final BooleanHolder2 instance;

   static {
      BooleanHolder2 box = new BooleanHolder2();
      box.value = false;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      instance = box;
   }
}
