/*
 * Handles leaving the composer from the camera view. It marks the camera closed, notifies the
 * host's exit listener, refreshes the capture UI and logs an exit event. A missing fragment
 * reference or camera host stops the call early, though cameraOpen is cleared even without a host.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ComposerExitLogger {
    public final CameraViewHolder holder;

    public ComposerExitLogger(CameraViewHolder viewHolder) {
        holder = viewHolder;
    }

    public void logComposerExit() {
        CameraFragmentRef wrapper = holder.fragmentRef;
        if (wrapper != null) {
            CanvasBaseCameraFragment fragment = wrapper.value;
            fragment.cameraOpen = false;
            ComposerHolder4 cameraHost = fragment.cameraHost;
            if (cameraHost != null) {
                cameraHost.exitListener.onComposerExit();
                ComposerController3 controller = cameraHost.controller;
                controller.refreshCaptureUi();
                ComposerExitConfig exitConfig = (ComposerExitConfig) ServiceLocator7.get(controller.exitConfig);
                FbUserSession session = controller.userSession;
                String sessionId = controller.sessionId;
                Preconditions2.requireParameter(session, 0);
                Preconditions2.requireString(sessionId);
                // The event is logged only while the config's gate is off, and then only if
                // sampled, with the session id attached.
                if (!exitConfig.gate.isEnabled()) {
                    AnalyticsEvent3 event = AnalyticsLoggerProvider.getLogger(session)
                            .createEvent(StringTable11.get(2338));
                    if (event.isSampled()) {
                        ResultWrapper.addSessionId(event, sessionId);
                        event.log();
                    }
                }
            }
        }
    }
}
