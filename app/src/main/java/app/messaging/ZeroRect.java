/*
 * Shared rectangle whose four edges are all zero, created once when the class loads.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ZeroRect {
   /**
    * The edges are public and non-final, so a write to INSTANCE changes it for every user.
    */
   public static final ZeroRect INSTANCE;
   public float right;
   public float top;
   public float left;
   public float bottom;

   static {
      ZeroRect zero = new ZeroRect();
      zero.right = 0.0F;
      zero.bottom = 0.0F;
      zero.left = 0.0F;
      zero.top = 0.0F;
      // store fence so the fields above are published safely
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      INSTANCE = zero;
   }
}
