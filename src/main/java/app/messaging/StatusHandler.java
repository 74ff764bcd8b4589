/*
 * Maps a source's status string to a callback: ready states go to onReady, retries exceeded goes
 * to a RETRY status plus a flag, and everything else goes to UNKNOWN.
 */
package app.messaging;

import android.content.Context;

import com.facebook.payments.auth.dynamicdescriptor.params.DynamicDescriptorParams;

public final class StatusHandler {
   public Context context;
   public Provider4 serviceRef;
   public DynamicDescriptorParams descriptorParams;
   public boolean retriesExceeded;
   public boolean verified;

   public static void dispatchStatus(StatusSource source, StatusCallback callback, StatusHandler handler) {
      String status = source.getStatus();
      // A null status becomes this placeholder, which matches no case string and so ends as
      // UNKNOWN.
      if (status == null) {
         status = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
      }

      // String switch on the status: IN_PROGRESS and REQUIRED are ready states.
      String expected;
      // Each hash match is confirmed by equals, so a string with a colliding hash still falls to
      // UNKNOWN.
      switch (status.hashCode()) {
         case -604548089:
            expected = "IN_PROGRESS";
            break;
         case 389487519:
            expected = "REQUIRED";
            break;
         case 758319692:
            if (status.equals("RETRIES_EXCEEDED")) {
               callback.onStatus(source, LazyMode.RETRY);
               // The flag is set after the callback returns, so the callback still sees its
               // earlier value; this method never changes verified.
               handler.retriesExceeded = true;
               return;
            }
            callback.onStatus(null, LazyMode.UNKNOWN);
            return;
         default:
            callback.onStatus(null, LazyMode.UNKNOWN);
            return;
      }

      if (status.equals(expected)) {
         callback.onReady(source);
         return;
      }
      callback.onStatus(null, LazyMode.UNKNOWN);
   }
}
