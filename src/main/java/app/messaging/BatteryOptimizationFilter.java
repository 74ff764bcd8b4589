/*
 * Matches when the app's battery-optimization status equals the filter's boolean and the setting
 * for SettingKey.KEY is not enabled. Both helpers come from providers held in fields and are
 * resolved on each check.
 */
package app.messaging;

import android.app.Application;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class BatteryOptimizationFilter extends BaseFilter {
   public final ServiceLocator7 optimizerProvider = ServiceLocator8.lazyGlobal(114817);
   public final ServiceLocator7 settingsProvider = ProviderFactory.createProvider();
   public final Application application = AppContextProvider.get();

   @Override
   public final boolean checkEligibility(
      QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition definition
   ) {
      Preconditions2.checkNotNullParameter(filter, 1);
      boolean matches;
      if (((BatteryOptimizationChecker)ServiceLocator7.resolve(this.optimizerProvider)).isOptimized(this.application) == Boolean.parseBoolean(filter._value)
         && !ServiceLocator7.get(this.settingsProvider).isEnabled(SettingKey.KEY)) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
