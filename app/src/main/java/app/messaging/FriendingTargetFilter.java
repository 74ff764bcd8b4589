/*
 * Matches promotions by whether the trigger context holds a full friending target. With filter
 * value true it needs a non-empty sender target id and name; otherwise it needs a non-empty
 * receiver target id and name. A report is created first, carrying the parsed filter value. When
 * that report exists, the result for the chosen side is added and the report is sent before
 * returning.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class FriendingTargetFilter extends BaseFilter {
   public FriendingTargetFilter() {
   }

   @Override
   public final boolean evaluateFilter(
      InterstitialTrigger trigger, QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition promotion
   ) {
      Preconditions2.checkNotNull(filter);
      boolean filterValue = Boolean.parseBoolean(filter._value);
      // The report may be null; then the method returns as soon as the match is known and logs
      // nothing.
      ErrorReporter2 report = BooleanUtils2.getLogger().createReport("MessengerSmallGroupFriendingFilterPredicate", 616637139);
      if (report != null) {
         report.addField("filter_value", String.valueOf(filterValue));
      }

      boolean matches = false;
      if (trigger != null) {
         InterstitialTriggerContext context = trigger.context;
         if (context != null) {
            String field;
            if (filterValue) {
               String targetId = context.getValue("friending_sender_target_user_id");
               String targetName = context.getValue("friending_sender_target_user_full_name");
               // Both id and name must be non-empty, so an id without a name does not match.
               if (targetId.length() > 0 && targetName.length() > 0) {
                  matches = true;
               }

               // Returning here skips the logging steps below, which need the report.
               if (report == null) {
                  return matches;
               }

               field = "senderTargetNotEmpty";
            } else {
               String targetId = context.getValue("friending_receiver_target_user_id");
               String targetName = context.getValue("friending_receiver_target_user_full_name");
               if (targetId.length() > 0 && targetName.length() > 0) {
                  matches = true;
               }

               if (report == null) {
                  return matches;
               }

               field = "receiverTargetNotEmpty";
            }

            // Reporting happens only when both trigger and context exist. With no context, matches
            // stays false and the report created above is never sent.
            report.addField(field, String.valueOf(matches));
            report.report();
         }
      }

      return matches;
   }

   // The argument is ignored.
   public FriendingTargetFilter(int i) {
   }
}
