/*
 * Matches when the thread type named in the trigger context is the same enum constant as the one
 * named by the filter value.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ThreadTypeFilter extends BaseFilter {
   public ThreadTypeFilter() {
   }

   @Override
   public final boolean evaluateFilter(
      InterstitialTrigger trigger, QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition promotion
   ) {
      Preconditions2.checkNotNullParameter(filter, 1);
      // A null filter value throws an illegal-state exception rather than returning false.
      if (filter._value == null) {
         throw CollectionFactory.throwNullIllegalState();
      } else {
         if (trigger != null) {
            // ThreadType5.valueOf throws IllegalArgumentException for a name that is not a
            // constant, on either side. That case is logged as a soft error and the filter does
            // not match.
            try {
               InterstitialTriggerContext context = trigger.context;
               if (context != null && ThreadType5.valueOf(context.getValue("thread_type")) == ThreadType5.valueOf(filter._value)) {
                  return true;
               }
            } catch (IllegalArgumentException e) {
               Logger4.handleSoftError(KClassRef.of(ThreadTypeFilter.class), e, "Failed to get type of thread");
               return false;
            }
         }

         return false;
      }
   }

   // The argument is ignored.
   public ThreadTypeFilter(int i) {
   }
}
