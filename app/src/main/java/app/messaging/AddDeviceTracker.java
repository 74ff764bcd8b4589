/*
 * Ends an add-device flow in the performance logger inherited from RecoveryState by turning the
 * API result into success or failure. handleAddDeviceResult marks success for SuccessResult5 and
 * fails on any other result that is not a FailureResult. It also fails on most errors.
 * markAddDeviceEnd records an intermediate point under the same marker and instance ids.
 */
package app.messaging;

import com.encryptedbackups.statemanager.model.WrongRecoveryCodeException;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class AddDeviceTracker extends RecoveryState {
   public final void handleAddDeviceResult(Result2 result, PasskeyType passkeyType) {
      if (!(result instanceof SuccessResult5)) {
         String message;
         if (!(result instanceof FailureResult)) {
            message = "Empty response from api";
            this.markFailure(message);
            return;
         }

         Exception error = ((FailureResult)result).error;
         if (!(error instanceof WrongRecoveryCodeException)
               || passkeyType != PasskeyType.BLOCK_STORE && passkeyType != PasskeyType.GOOGLE_DRIVE && passkeyType != PasskeyType.GOOGLE_ONE_AUTO_BACKUP) {
            // A null error, or a null toString result, falls back to the fixed empty-response
            // text, so markFailure always receives a non-null message.
            if (error != null) {
               message = error.toString();
               if (message == null) {
                  message = "Empty response from api";
               }
            } else {
               message = "Empty response from api";
            }

            this.markFailure(message);
            return;
         }

         // A wrong recovery code from a cloud-backed source is annotated and still ends as success.
         this.logger.markerAnnotate(1021646192, this.instanceId, "error_code", String.valueOf(error));
      }

      // Reached for SuccessResult5 and after annotating a tolerated wrong-code error.
      this.markSuccess();
   }

   public final void markAddDeviceEnd() {
      this.logger.markerPoint(this.markerId, this.instanceId, "eb_manager_add_device_end");
   }

   public AddDeviceTracker(LightweightQuickPerformanceLogger logger, int markerId, int instanceId) {
      super(logger, markerId, instanceId);
   }
}
