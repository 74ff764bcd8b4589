package app.messaging;

import redex.$StoreFenceHelper;

public final class FlagState5 {
   public Boolean visible = null;
   public String label = null;
   public Boolean enabled = null;
   public int mode = 0;
   public int count = 0;

   public FlagState5() {
      // store fence so the fields above are published safely
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Ignores its argument; field initializers still run, but without the store fence.
    */
   public FlagState5(int unused) {
   }
}
