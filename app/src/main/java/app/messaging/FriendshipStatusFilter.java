/*
 * Matches when the trigger context's friendship status string equals the name of the status chosen
 * by the filter's integer code. Codes 0 through 4 map to CANNOT_REQUEST, ARE_FRIENDS,
 * INCOMING_REQUEST, OUTGOING_REQUEST and CAN_REQUEST. Any other code maps to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class FriendshipStatusFilter extends BaseFilter {
   public FriendshipStatusFilter() {
   }

   @Override
   public final boolean evaluateFilter(
      InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition promotion
   ) {
      Preconditions2.checkNotNullParameter(filter, 1);
      // A non-numeric filter value makes Integer.parseInt throw NumberFormatException, which is
      // not caught here.
      int statusCode = Integer.parseInt(filter._value);
      String status;
      if (interstitialTrigger != null) {
         InterstitialTriggerContext context = interstitialTrigger.context;
         if (context != null) {
            status = context.getValue("friendship_status");
         } else {
            status = null;
         }
      } else {
         status = null;
      }

      // For example, code 1 matches only a status string equal to ARE_FRIENDS.toString(). A null
      // status becomes the text "null" rather than throwing.
      if (!String.valueOf(status)
         .equals((statusCode != 0 ? (statusCode != 1 ? (statusCode != 2 ? (statusCode != 3 ? (statusCode != 4 ? FriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : FriendshipStatus.CAN_REQUEST) : FriendshipStatus.OUTGOING_REQUEST) : FriendshipStatus.INCOMING_REQUEST) : FriendshipStatus.ARE_FRIENDS) : FriendshipStatus.CANNOT_REQUEST).toString())) {
         return false;
      } else {
         return true;
      }
   }

   // The argument is ignored.
   public FriendshipStatusFilter(int i) {
   }
}
