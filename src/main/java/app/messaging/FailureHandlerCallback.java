/*
 * Handles a camera failure for a coordinator. With no request id, the failure goes straight to the
 * coordinator's listener on the calling thread. Otherwise the current session state's version and
 * camera device are copied into a CameraStateToken. A FailureRecoveryTask carrying that token,
 * this callback and the exception is then queued on the coordinator's executor.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class FailureHandlerCallback implements FailureCallback {
   public final MsqrdCameraViewCoordinator renderTarget;
   public final Long requestId;

   public FailureHandlerCallback(MsqrdCameraViewCoordinator coordinator, Long requestId) {
      super();
      this.renderTarget = coordinator;
      this.requestId = requestId;
   }

   @Override
   public void onFailure(Exception e) {
      Long id = this.requestId;
      MsqrdCameraViewCoordinator coordinator = this.renderTarget;
      if (id == null) {
         coordinator.reportFailure(coordinator.listener, null, e);
      } else {
         CameraState state = BaseCameraCoordinator.getSessionState(coordinator);
         long version = state.version;
         CameraDevice2 device = state.cameraDevice;
         CameraStateToken token = new CameraStateToken();
         token.version = version;
         token.device = device;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MsqrdCameraViewCoordinator.getExecutor(coordinator).execute(new FailureRecoveryTask(token, this, coordinator, e));
      }

   }
}
