/*
 * Converts stash removal events into RemoveEvent objects for an optional EventListener. It
 * subscribes only to event 4, so ListenableFileStash places it only in its remove list.
 */
package app.messaging;

import java.util.Map;

public final class RemoveReasonListener extends StashListenerAdapter {
   public final EventListener listener;

   public RemoveReasonListener(EventListener listener) {
      this.listener = listener;
   }

   @Override
   public boolean isEventEnabled(int event) {
      boolean enabled;
      if (event == 4) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * The mapping is: reason 0 gives CONST_12, 2 gives CONST_1 and 3 gives CONST_0. Any other
    * reason, including 1, throws before any event is built. For example, remove(key, extras)
    * passes reason 0, which arrives as CONST_12.
    */
   @Override
   public void onRemove(int reason, int result, String key, Map extras) {
      Integer mappedReason;
      if (reason != 0) {
         if (reason != 2) {
            if (reason != 3) {
               throw StringUtils2.newIllegalArgumentInt("Unknown remove reason: ", reason);
            }

            mappedReason = IntConstants.CONST_0;
         } else {
            mappedReason = IntConstants.CONST_1;
         }
      } else {
         mappedReason = IntConstants.CONST_12;
      }

      RemoveEvent event = RemoveEvent.obtain();
      event.key = key;
      event.reason = mappedReason;
      EventListener listener = this.listener;
      // With a null listener the event is still obtained but is not delivered.
      if (listener != null) {
         listener.onEvent(event);
      }

   }
}
