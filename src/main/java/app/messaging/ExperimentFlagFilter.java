/*
 * Matches when the logged-in user's flag is the opposite of the filter's boolean value.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ExperimentFlagFilter extends BaseFilter {
   public ExperimentFlagFilter() {
   }

   @Override
   public final boolean checkEligibility(
      QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition definition
   ) {
      Preconditions2.checkNotNullParameter(filter, 1);
      // A user flag of true matches a filter value of "false", and a flag of false matches "true".
      return !MessagingUtils2.getLoggedInUser().booleanFlag == Boolean.parseBoolean(filter._value);
   }

   // The argument is ignored.
   public ExperimentFlagFilter(int i) {
   }
}
