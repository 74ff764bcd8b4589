/*
 * Runs one of several unrelated actions chosen by caseIndex, casting its three Object slots to
 * whatever that case needs and passing along its two longs. Case 0 places a business inbox order.
 * Case 1 logs a call details close and dismisses the call log sheet, and case 2 shows progress
 * keyed by the first long. Any other index delegates to ActionHost.perform. A caller must pair
 * each index with objects of the matching types, since a mismatch surfaces as ClassCastException
 * only when invoked.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.callstab.components.CallLogBottomSheetFragment;
import com.facebook.messaging.nativepagereply.orders.threadsettings.model.BusinessInboxPlacedOrder;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedActionRunnable extends LambdaBase implements Function0 {
   public final int caseIndex;
   public final Object primary;
   public final Object secondary;
   public final long firstLong;
   public final long secondLong;
   public final Object tertiary;

   public TaggedActionRunnable(int caseIndex, long firstLong, long secondLong, Object secondary, Object primary, Object tertiary) {
      super(0);
      this.caseIndex = caseIndex;
      this.primary = primary;
      this.secondary = secondary;
      this.firstLong = firstLong;
      this.secondLong = secondLong;
      this.tertiary = tertiary;
   }

   @Override
   public Object invoke() {
      switch (this.caseIndex) {
         case 0:
            ((BusinessInboxService)ServiceLocator7.getService((Provider4)this.primary))
               .placeOrder(
                  (FbUserSession)this.secondary,
                  this.firstLong,
                  this.secondLong,
                  ViewHelpers.parseLongOrThrow(((BusinessInboxPlacedOrder)this.tertiary).orderId)
               );
            break;
         case 1: {
            SearchSource searchSource = (SearchSource)this.primary;
            MessageType2 messageType = MessageType2.CALL_DETAILS_CLOSE;
            CallLogBottomSheetFragment fragment = (CallLogBottomSheetFragment)this.tertiary;
            MigBottomSheetConfig bottomSheetConfig = MigBottomSheetDialogFragment.defaultConfig;
            String fragmentId = fragment.fragmentId;
            long secondLong = this.secondLong;
            long firstLong = this.firstLong;
            // The close is logged before the sheet is dismissed. The longs are passed with the
            // second before the first.
            SearchSource.logEvent(
               (CallSectionType)this.secondary,
               messageType,
               searchSource,
               null,
               null,
               fragmentId,
               null,
               secondLong,
               firstLong
            );
            CallLogBottomSheetFragment.dismissSafely(fragment);
            break;
         }
         case 2: {
            ProgressHolder2 progressHolder = (ProgressHolder2)this.tertiary;
            FbUserSession session = (FbUserSession)this.primary;
            // The progress id is the first long as decimal text, so 987 becomes "987", and the
            // same pair of longs goes to the callback.
            String id = String.valueOf(this.firstLong);
            ProgressCallback callback = new ProgressCallback(1, this.secondLong, this.firstLong, session, progressHolder, this.secondary);
            ProgressHolder2.showProgress(session, progressHolder, id, callback);
            break;
         }
         default: {
            ActionHost host = (ActionHost)this.tertiary;
            ActionRequest request = (ActionRequest)this.primary;
            // Unlike the other cases this returns the host's own result rather than Unit, and
            // every index above 2 lands here.
            return ActionHost.perform(request, (ActionTarget)this.secondary, host, this.firstLong, this.secondLong);
         }
      }

      return Unit.INSTANCE;
   }
}
