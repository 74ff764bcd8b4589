/*
 * Registers the call diagnostics implementation's listener with the call's CallDiagnosticsApi when
 * run. It looks the call up by id in CallApiRegistry, converts the host to the diagnostics API,
 * stores that API on the implementation and then sets the listener.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.plugins.notification.feature.calldiagnostics.CallDiagnosticsImplementation;
import com.facebook.rsys.calldiagnostics.gen.CallDiagnosticsApi;

public final class CallDiagnosticsRegisterRunnable implements Runnable {

    public static final String __redex_internal_original_name = "CallDiagnosticsImplementation$onTaken$1$2$1";
    public final CallDiagnosticsImplementation this$0;

    public CallDiagnosticsRegisterRunnable(CallDiagnosticsImplementation callDiagnosticsImplementation) {
        this.this$0 = callDiagnosticsImplementation;
    }

    public final void run() {
        CallDiagnosticsImplementation callDiagnosticsImplementation = this.this$0;
        // Runs only while the implementation is active and only if no API is stored yet, so a
        // repeat run after registration does nothing.
        if (callDiagnosticsImplementation.isActive && callDiagnosticsImplementation.callDiagnosticsApi == null) {
            CallApiHost callApiHost = (CallApiHost) CallApiRegistry.lookup.invoke(callDiagnosticsImplementation.callId);
            // If the call is not found or cannot be converted, nothing is stored, and a later run
            // can try again because the stored API is still null.
            if (callApiHost != null) {
                CallDiagnosticsApi callDiagnosticsApi = (CallDiagnosticsApi) callApiHost.convertTo(CallDiagnosticsApi.CONVERTER);
                if (callDiagnosticsApi != null) {
                    // The API is stored before the listener is set, so any later run sees a
                    // non-null API and skips.
                    this.this$0.callDiagnosticsApi = callDiagnosticsApi;
                    RtcLog.info("CallDiagnosticsImplementation", "Registered CallDiagnosticsApi listener", CommonHelpers.emptyArgs());
                    callDiagnosticsApi.setListener(this.this$0.listener);
                }
            }
        }
    }
}
