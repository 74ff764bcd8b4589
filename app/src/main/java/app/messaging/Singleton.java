/*
 * Provides one shared instance whose two flags start false; they are set during class
 * initialization, before INSTANCE is published.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class Singleton {
   public static final Singleton INSTANCE;
   public boolean flagA;
   public boolean flagB;

   static {
      Singleton instance = new Singleton();
      instance.flagA = false;
      instance.flagB = false;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      INSTANCE = instance;
   }
}
