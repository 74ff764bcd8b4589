/*
 * Works with the call in the active call store. endAiBotCall ends that call with a fixed reason.
 * isAiBotCallActive reports whether the call is connected and not ended, and reports stale store
 * entries along the way.
 */
package app.messaging;

import com.facebook.rsys.callmanager.gen.CallApi;
import com.facebook.rsys.state.gen.State;

public abstract class AiBotCallUtil {
    public static final void endAiBotCall() {
        ActiveCallInfo activeCall = ActiveCallStore.getActiveCall();
        // Every lookup is null-checked, so the method does nothing if there is no active call, no
        // call id, no holder or no CallApi.
        if (activeCall != null && activeCall.callId != null) {
            String callId = activeCall.callId;
            CallHolder callById = AtomicFlags.getCallById(callId);
            if (callById != null) {
                CallApi callApi = callById.getCallApi();
                if (callApi != null) {
                    callApi.end(1, "clicked_dialog_to_end_ongoing_call_to_start_ai_bot_voice_call", true);
                }
            }
        }
    }

    public static final boolean isAiBotCallActive() {
        boolean result = false;
        ActiveCallInfo info = ActiveCallStore.getActiveCall();
        if (info != null) {
            State currentState = AnalyticsUtils.getStateOf(RectFactory.getCallHolder(info));
            if (currentState != null) {
                // Call states 0 and 4 are reported as stale entries. The report does not change
                // the result, which stays false for those states.
                if (currentState.callState == 0 || currentState.callState == 4) {
                    ErrorReporter2 errorReport = RuntimeHelpers.getErrorLoggerProvider().newReport("Stale call found in the active call store", 337326474);
                    if (errorReport != null) {
                        errorReport.setInt("call_state", currentState.callState);
                        errorReport.report();
                    }
                }
            }
            // A missing ended-state value is treated as DefaultCallValue.INSTANCE.
            Object endedState = RectFactory.getCallHolder(info).getValue(CallEndedState.class);
            // The result is true only for a non-ended call in state 2 with isActive set. For
            // example, state 2 with isActive false gives false.
            if ((endedState == null ? DefaultCallValue.INSTANCE : endedState).equals(DefaultCallValue.INSTANCE) && currentState != null && currentState.callState == 2 && currentState.isActive) {
                result = true;
            }
        }
        return result;
    }
}
