/*
 * Construction resolves a startup lazy and a MobileConfig lazy and reads one long value through
 * MobileConfig, so those costs are paid when this object is made.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigWarmer {
   public static final LazyValue4 configLazy = LazyFactory2.create(new LazyProvider(49));
   public final ServiceLocator7 startupLazy;
   public final ServiceLocator7 mobileConfigLazy;

   public MobileConfigWarmer() {
      this.startupLazy = ProviderFactory2.createLazy(82500);
      this.mobileConfigLazy = ProviderFactory2.createLazy(131172);
      this.startupLazy.provider.get();
      ((MobileConfigUnsafeContext) (MobileConfigContext) this.mobileConfigLazy.provider.get()).getLongValue(36596888048307763L);
   }
}
