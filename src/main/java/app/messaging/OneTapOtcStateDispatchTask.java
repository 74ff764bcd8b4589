/*
 * Runnable that keeps OtcSessionManager.currentState in step with the bridge's state and logs each
 * change. It reads the state from the manager's bridge, or IDLE when no bridge is set. Only when
 * that state differs from currentState does it store the state and, if a wiring holder exists, log
 * a ONE_TAP_OTC_TRANSIT_TO_STATE event with the state's name.
 */
package app.messaging;

import com.encryptedbackups.statemanager.otc.OneTapOtcXplatBridge;

public final class OneTapOtcStateDispatchTask implements Runnable {
    public static final String __redex_internal_original_name = "OneTapOtcWiringAdapter$dispatchStateUpdate$1";
    public final OtcSessionManager adapter;

    public OneTapOtcStateDispatchTask(OtcSessionManager otcSessionManager) {
        this.adapter = otcSessionManager;
    }

    @Override
    public final void run() {
        Integer state;
        OtcSessionManager otcSessionManager = this.adapter;
        OneTapOtcXplatBridge oneTapOtcXplatBridge = otcSessionManager.bridge;
        if (oneTapOtcXplatBridge != null) {
            state = oneTapOtcXplatBridge.getState();
        } else {
            state = IntConstants.IDLE;
        }
        // currentState is stored before logging, so running again with the same state logs
        // nothing. A missing wiringHolder skips the log, but the new state is still recorded.
        if (state != otcSessionManager.currentState) {
            otcSessionManager.currentState = state;
            OtcWiringHolder otcWiringHolder = otcSessionManager.wiringHolder;
            if (otcWiringHolder != null) {
                ((OtcFlowLogger) LazyProvider4.get(otcWiringHolder.wiring.serviceKey)).logEvent("ONE_TAP_OTC_TRANSIT_TO_STATE", KeyExchangeStateNames.stateName(state));
            }
        }
    }
}
