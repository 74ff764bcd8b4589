/*
 * Builds one shared MobileConfigOptions with mode 2 during static initialisation and exposes it as
 * a constant.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SharedConfigHolder {
   public static final SharedConfigHolder INSTANCE = new SharedConfigHolder(0);
   public static final MobileConfigOptions sharedConfig;

   static {
      MobileConfigOptions options = new MobileConfigOptions();
      options.mode = 2;
      // This volatile write orders the mode assignment before sharedConfig is published.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      sharedConfig = options;
   }

   public SharedConfigHolder() {
   }

   public SharedConfigHolder(int unused) {
   }
}
