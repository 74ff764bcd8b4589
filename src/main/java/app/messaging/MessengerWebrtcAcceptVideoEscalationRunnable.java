/*
 * Finishes a video escalation as accepted and, for video calls, sends audio to the speaker device.
 */
package app.messaging;

import androidx.media.AudioAttributesCompat;

import com.facebook.rtc.interfaces.RtcCallStartParams;

public final class MessengerWebrtcAcceptVideoEscalationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerWebrtcUiHandler$acceptNewVideoEscalationFlow$1";
    public final CallState2 uiHandler;

    public MessengerWebrtcAcceptVideoEscalationRunnable(CallState2 o) {
        this.uiHandler = o;
    }

    @Override
    public final void run() {
        CallState2 state = this.uiHandler;
        state.finishVideoEscalation(true);
        RtcCallStartParams params = state.callStateStore.callStartParams;
        // Missing callStartParams counts as a video call, so the speaker is chosen both when
        // params are null and when isVideoCall is true. Audio-only calls keep their current
        // output.
        if (params == null || params.isVideoCall) {
            RtcAudioManager audioManager = CallState2.getAudioManager(state);
            AudioDevice device = ((AudioDeviceSelector) ServiceLocator2.get(state.audioDeviceSelector)).speakerDevice;
            AudioAttributesCompat compat = RtcAudioManager.AUDIO_ATTRIBUTES;
            // The speaker device comes from the injected selector and is passed to setAudioOutput
            // with true.
            audioManager.setAudioOutput(device, true);
        }
    }
}
