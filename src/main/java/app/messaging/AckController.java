/*
 * Holds privacy NUX state flows, the latest request sequence id, a callback and a suspend
 * function; acknowledge finishes an acknowledgement request.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class AckController {
   public MutableStateFlow state;
   public MutableStateFlow flow;
   public long seqId;
   public Function1 callback;
   public SuspendFunction2 suspendFn;

   public static final void acknowledge(AckController controller, long seqId, boolean acknowledged) {
      // Locking the controller makes the seqId comparison and the state change one step against
      // other code that locks the same object.
      synchronized(controller) {
         // only the latest request may move the state out of ACKNOWLEDGING
         if (seqId == controller.seqId) {
            MutableStateFlow state = controller.state;
            // The state moves only out of ACKNOWLEDGING; in any other state the call does nothing.
            // With seqId 5 current, a reply for 4 is ignored.
            if (state.getValue() == PrivacyNuxState.ACKNOWLEDGING) {
               UiFactory.invokeBinder(state, acknowledged ? PrivacyNuxState.ACKNOWLEDGED : PrivacyNuxState.UNACKNOWLEDGED);
            }
         }
      }
   }
}
