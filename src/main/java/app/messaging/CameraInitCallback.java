/*
 * Listens for camera state changes of an incoming call and, once the camera reports success or
 * failure, records the outcome on that call's performance marker.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class CameraInitCallback extends CallStateObserver {
   public final IncomingCallPresenter session;
   public final String callId;

   public CameraInitCallback(IncomingCallPresenter session, String callId) {
      super();
      this.session = session;
      this.callId = callId;
   }

   @Override
   public void onCameraStateChanged(Integer previous, Integer current) {
      Preconditions2.checkNotNullValue(current);
      IncomingCallPresenter session = this.session;
      // Only acts while the presenter still waits for camera init.
      if (session.cameraInitPending) {
         boolean success;
         if (current == LazyMode.ZERO) {
            success = true;
         } else {
            // Any other state returns early and leaves init pending, so a later change can still
            // complete it.
            if (current != LazyMode.ONE) {
               return;
            }

            success = false;
         }

         // Cleared before logging, so repeated callbacks on this presenter do not log the result
         // again.
         session.cameraInitPending = false;
         CallEventLogger logger = (CallEventLogger)ServiceLocator7.get(session.loggerRef);
         String callId = this.callId;
         // The call id hash keys the marker instance, so only this call's marker is annotated.
         int hashCode = callId.hashCode();
         if (CallEventLogger.isMarkerActive(logger, hashCode)) {
            ServiceLocator7 performanceLoggerRef = logger.performanceLoggerRef;
            ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(performanceLoggerRef)).markerAnnotate(16263390, hashCode, "camera_init_success", success);
            ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(performanceLoggerRef)).markerPoint(16263390, hashCode, "camera_init_end");
         }
      }

   }
}
