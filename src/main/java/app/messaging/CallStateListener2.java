/*
 * Telephony call-state listener that serves two targets, selected by the type code. With type 0,
 * the target is a CallAudioManager: each state change is logged, ringing records whether call
 * audio is on Bluetooth, and returning to idle routes output back to Bluetooth if that was
 * recorded. Any other type treats the target as an RsysCallConfig and reacts only when the phone
 * goes off-hook.
 */
package app.messaging;

import android.telephony.PhoneStateListener;

import dalvik.annotation.optimization.NeverInline;

public final class CallStateListener2 extends PhoneStateListener {
    public final int type;
    public final Object target;

    @NeverInline
    public CallStateListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onCallStateChanged(int state, String str) {
        if (this.type == 0) {
            CallAudioManager audioManager = (CallAudioManager) this.target;
            audioManager.audioManagerQplLogger.annotate("on_call_state_changed", StringConcat.concat("state=", state));
            AudioLoggerHolder loggerHolder = ((BaseAudioManager) audioManager).loggerHolder;
            if (loggerHolder != null) {
                AudioEventLogger logger = loggerHolder.get();
                if (logger != null) {
                    logger.log(StringConcat.concat("on_call_state_changed: ", state));
                }
            }
            // When ringing, remember whether Bluetooth was in use so it can be restored once the call ends.
            boolean restoreBluetooth = false;
            // The states follow TelephonyManager: 0 is idle, 1 is ringing and 2 is off-hook. Any
            // other value returns without touching the flag.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    AudioRouteState routeState = audioManager.routeState;
                    AudioState audioState = routeState.audioState;
                    int mode = audioState.mode;
                    // Bluetooth counts as in use when the mode is 1 or 2, or when the route
                    // reports itself routed and the route is active.
                    restoreBluetooth = mode == 1 || mode == 2 || audioState.route.isRouted() && routeState.routeActive;
                }
            } else {
                if (!audioManager.restoreBluetooth) {
                    return;
                }
                audioManager.setAudioOutput(AudioOutput.BLUETOOTH);
            }
            // Idle and off-hook both reach this line with false, so the flag is cleared after a
            // restore or once a call is answered. Only ringing can set it.
            audioManager.restoreBluetooth = restoreBluetooth;
            return;
        }
        if (state == 2) {
            RsysCallConfig rsysCallConfig = (RsysCallConfig) this.target;
            LazyValue coordinator = rsysCallConfig.connectionServiceCoordinator;
            // The end reason is set when the coordinator reports no PSTN call, or reports that the
            // user is engaged.
            if (!((ConnectionServiceCoordinator) coordinator.get()).hasPstnCall || ((ConnectionServiceCoordinator) coordinator.get()).isEngaged) {
                rsysCallConfig.setEndReason(1, "User engaged in PSTN call");
            }
        }
    }
}
