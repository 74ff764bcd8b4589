/*
 * Reads one config value chosen by the id, each id mapping to its own fixed parameter passed to
 * B1R on the provider's current config object. Ids 0 to 3 each have their own parameter, and every
 * other id shares the last one.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigBoolSupplier implements ConfigFlagSupplier {
   public final int $id;
   public final Object $this;

   public MobileConfigBoolSupplier(DgwConfigProvider provider, int id) {
      this.$id = id;
      this.$this = provider;
   }

   @Override
   public Boolean getBoolean() {
      int id = this.$id;
      // The config object is fetched from the provider on every call, before the id is even
      // inspected.
      PaymentAccount config = (PaymentAccount)((DgwConfigProvider)this.$this).sessionProviderHolder.value.get();
      long param;
      // The nested tests map id 0, 1, 2 and 3 to distinct parameters, and any other id, negatives
      // included, falls to the innermost else.
      if (id != 0) {
         if (id != 1) {
            if (id != 2) {
               if (id != 3) {
                  param = 36317878388470268L;
               } else {
                  param = 2342160887598559725L;
               }
            } else {
               param = 36317878384734700L;
            }
         } else {
            param = 2342160887600525812L;
         }
      } else {
         param = 36312458136851764L;
      }

      return ((MobileConfigUnsafeContext)config).B1R(param);
   }
}
