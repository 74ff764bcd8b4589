/*
 * On wiring completion, cancels the manager's timer and, if a callback is set, hides the loading
 * indicator and moves the controller to OtcWiredState.
 */
package app.messaging;

public final class OtcWiringCompletion implements Runnable {
   public static final String __redex_internal_original_name = "OneTapOtcWiringAdapter$5$onCompleted$1";
   public final OtcSessionManager owner;

   public OtcWiringCompletion(OtcSessionManager owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      OtcSessionManager manager = this.owner;
      // The timer is cancelled even when no callback is registered.
      manager.timer.cancel();
      OtcWiringCallback callback = manager.callback;
      if(callback != null) {
         OtcWiringController controller = callback.controller;
         controller.loadingIndicator.hide();
         controller.stateFlow.setValue(OtcWiredState.INSTANCE);
      }
   }
}
