/*
 * Provides one shared ConfigBuilder whose switchSupplier is SwitchSupplier.of(0);
 * ConfigBuilderHolderB builds the same with 3.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ConfigBuilderHolderA {
   public static final ConfigBuilder instance;

   static {
      SwitchSupplier supplier = SwitchSupplier.of(0);
      ConfigBuilder builder = new ConfigBuilder();
      builder.switchSupplier = supplier;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      instance = builder;
   }
}
