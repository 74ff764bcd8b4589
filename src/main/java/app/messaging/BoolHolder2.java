package app.messaging;

import redex.$StoreFenceHelper;

public abstract class BoolHolder2 {
   public static final BoolBox instance;

   static {
      BoolBox box = new BoolBox();
      box.value = false;
      // Fences the false store before the box is published.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      instance = box;
   }
}
