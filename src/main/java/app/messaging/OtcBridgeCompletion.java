/*
 * Runs when the adapter's bridge completes. If a callback is registered, it logs the event,
 * finishes the logger if it was started, marks the device onboarded in the device state store and
 * then publishes the onboarded UI state.
 */
package app.messaging;

public final class OtcBridgeCompletion implements Runnable {
   public static final String __redex_internal_original_name = "OneTapOtcInitiationAdapter$bridgeCallback$1$onCompleted$1";
   public final OtcInitiationAdapter owner;

   public OtcBridgeCompletion(OtcInitiationAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      OtcInitiationCallback callback = this.owner.callback;
      if(callback != null) {
         OtcFlowController controller = callback.controller;
         OtcLoggers.get(controller.loggerKey).logEvent(controller.flowId, StringTable2.lookupString(265), null);
         if(OtcLoggers.get(controller.loggerKey).started) {
            OtcLoggers.get(controller.loggerKey).finish(IntegerValues.COMPLETED);
         }
         DeviceStateStore store = (DeviceStateStore)InjectorLookup.get(controller.deviceStateSource);
         // The flag is stored before the state flow changes, so anything reacting to the onboarded
         // state finds it already set.
         DeviceStateStore.putBoolean(DeviceStateKey.DEVICE_ONBOARDED, store, true);
         controller.stateFlow.setValue(OtcDeviceOnboardedState.INSTANCE);
      }
   }
}
