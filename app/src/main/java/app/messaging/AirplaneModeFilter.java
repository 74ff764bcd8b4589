/*
 * Decides whether a promotion filter matches the device's mobile-network state. Mobile counts as
 * available only when a connectivity service is found, its mobile network info exists and reports
 * available, and the global airplane-mode setting reads 0. That boolean is then compared with the
 * filter's value parsed as a boolean.
 */
package app.messaging;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class AirplaneModeFilter extends BaseFilter {
   /**
    * Captured at construction and used only to reach the content resolver for the airplane-mode
    * setting.
    */
   public final Application application = AppContextProvider.get();

   @Override
   public final boolean checkEligibility(
      QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition definition
   ) {
      Preconditions2.checkNotNullParameter(filter, 1);
      // When the optional service is absent, mobileAvailable stays false, so a filter value of
      // "false" matches.
      ConnectivityManager manager = (ConnectivityManager)ContextualProviderFactory.getOptional(AppContextProvider.get(), 109).orNull();
      boolean mobileAvailable = false;
      if (manager != null) {
         // Network type 0 is the mobile network.
         NetworkInfo networkInfo = manager.getNetworkInfo(0);
         // The setting defaults to 0 when unset, which counts as airplane mode off.
         if (networkInfo != null && networkInfo.isAvailable() && Settings.Global.getInt(this.application.getContentResolver(), "airplane_mode_on", 0) == 0) {
            mobileAvailable = true;
         } else {
            mobileAvailable = false;
         }
      }

      boolean matches;
      // Boolean.parseBoolean gives true only for "true" in any case, so null or any other text
      // expects no mobile network.
      if (mobileAvailable == Boolean.parseBoolean(filter._value)) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
