/*
 * Matches a promotion when the trigger context's birthday flag equals the filter's boolean value;
 * a missing trigger or context never matches.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class BirthdayFilter extends BaseFilter {
   public BirthdayFilter() {
   }

   @Override
   public final boolean evaluateFilter(
      InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition promotion
   ) {
      Preconditions2.checkNotNull(filter);
      if (interstitialTrigger != null) {
         InterstitialTriggerContext context = interstitialTrigger.context;
         if (context != null) {
            // Both sides go through Boolean.valueOf, so only "true" in any case counts as true.
            // Any other context value compares as false, which a filter value of "false" matches.
            return Preconditions2.areEqual(Boolean.valueOf(context.getValue("target_user_is_birthday")), Boolean.valueOf(filter._value));
         }
      }

      return false;
   }

   // The argument is ignored.
   public BirthdayFilter(int i) {
   }
}
