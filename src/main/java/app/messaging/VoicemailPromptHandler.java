/*
 * Holds the services and callbacks around a voicemail voice prompt. stopVoicePrompt2 looks up the
 * audio handler, stops it, and marks the controller inactive when enabled is set.
 */
package app.messaging;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;

import kotlin.jvm.functions.Function0;

public final class VoicemailPromptHandler {
    public boolean enabled;
    public Function0 onShow;
    public Function0 onHide;
    public VoicePromptController controller;
    public AudioManager audioManager;
    public ServiceLocator7 voicePromptRef;
    public String promptId;
    public Context context;
    public ServiceLocator7 callRef;
    public ServiceLocator7 dialogRef;
    public FbUserSession userSession;

    public final void stopVoicePrompt2() {
        try {
            RtcAudioHandler handler = (RtcAudioHandler) ServiceLocator7.getService(voicePromptRef);
            handler.stop();
            // The controller is updated only after stop() returns without throwing.
            if (enabled) {
                controller.setActive(false);
            }
        } catch (Exception e) {
            QuickPerformanceLogger perf = VoicemailLogger.perfLogger;
            if (perf.isMarkerOn(454302975)) {
                perf.markerEnd(454302975, (short) 3);
            }
            VoicemailLogger.logError("VoicemailPromptHandler", e,
                    "stopVoicePrompt(): Failed to stop voice prompt");
        }
    }
}
