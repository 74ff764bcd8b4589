package app.messaging;

import redex.$StoreFenceHelper;

public final class SharedConfigHolder {
   public static final SharedConfigHolder INSTANCE = new SharedConfigHolder(0);
   public static final ConfigOptions sharedConfig;

   static {
      ConfigOptions options = new ConfigOptions();
      options.mode = 2;
      // The volatile write orders the mode store before the options are published.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      sharedConfig = options;
   }

   public SharedConfigHolder() {
   }

   public SharedConfigHolder(int unused) {
   }
}
