/*
 * Reads the current state from the adapter's source and, when it differs from the last state seen,
 * records it and forwards it to the registered callback's controller. Every change is logged by
 * name. Only states 3 and 7 change the UI flow, to OtcStepState and OtcEndState respectively.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OtcStateDispatcher implements Runnable {
   public static final String __redex_internal_original_name = "OneTapOtcInitiationAdapter$dispatchStateUpdate$1";
   public final OtcInitiationAdapter owner;

   public OtcStateDispatcher(OtcInitiationAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      OtcInitiationAdapter adapter = this.owner;
      Integer state = adapter.stateSource.getState();
      // States are shared Integer constants, so identity comparison is used
      if(state != adapter.lastState) {
         // lastState is updated before the callback check, so a change seen while no callback is
         // set is consumed and not replayed later.
         adapter.lastState = state;
         OtcInitiationCallback callback = adapter.callback;
         if(callback != null) {
            OtcFlowController controller = callback.controller;
            OtcLoggers.get(controller.loggerKey).logEvent(controller.flowId, "OT_TRANSIT_TO_STATE", OtcStateNames.toName(state));
            int stateValue = state.intValue();
            MutableStateFlow stateFlow;
            OtcUiState uiState;
            if(stateValue != 3) {
               if(stateValue != 7) {
                  // Any other state, such as 5, is logged but leaves the UI state unchanged.
                  return;
               }
               stateFlow = controller.stateFlow;
               uiState = OtcEndState.INSTANCE;
            } else {
               stateFlow = controller.stateFlow;
               uiState = OtcStepState.INSTANCE;
            }
            stateFlow.setValue(uiState);
         }
      }
   }
}
