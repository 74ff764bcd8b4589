/*
 * Matches by a flag on the user object returned from the service lookup; the filter and the
 * definition are not read.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.facebook.user.model.User;

public final class UserBooleanFilter extends BaseFilter {
   public UserBooleanFilter() {
   }

   @Override
   public final boolean checkEligibility(
      QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition definition
   ) {
      User user = (User)ProviderFactory.getService(16696);
      if (user != null) {
         // asBoolean falls back to the false passed here when the flag gives no boolean, and a
         // missing user also gives false.
         return user.triStateFlag.asBoolean(false);
      } else {
         return false;
      }
   }

   // The argument is ignored.
   public UserBooleanFilter(int i) {
   }
}
