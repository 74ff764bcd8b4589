package app.messaging;

import redex.$StoreFenceHelper;

public class LoadState {
   public boolean pending = false;
   public Object value;
   public boolean loading;
   public boolean loaded;
   public boolean failed;

   public LoadState() {
      this.value = CollectionFactory.newObject();
      // store fence so the fields above are published safely
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Leaves value null and skips the fence; pending is still set to false.
    */
   public LoadState(int unused) {
   }
}
