/*
 * Provides one shared ConfigBuilder whose switchSupplier is SwitchSupplier.of(3), set before the
 * builder is stored in instance.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ConfigBuilderHolderB {
   public static final ConfigBuilder instance;

   static {
      SwitchSupplier supplier = SwitchSupplier.of(3);
      ConfigBuilder builder = new ConfigBuilder();
      builder.switchSupplier = supplier;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      instance = builder;
   }
}
