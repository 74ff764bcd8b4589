/*
 * Logs a face-recognition appeal event for the user session, tagged with a fixed module and entry
 * surface.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class FaceRecAppealLogger {
    public FaceRecAppealLogger() {}

    public static final void logEvent(FaceRecAppealEvent appealEvent, FbUserSession fbUserSession) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(fbUserSession).createEvent(StringTable11.get(2408));
        if (event.isSampled()) {
            event.addProperty(appealEvent, "event_name");
            // Only the event name varies per call, while the module and the IN_THREAD_CALL entry
            // surface are fixed, and nothing is set unless the event is sampled.
            event.addProperty(CurrentModule.MSGR_FACE_REC_APPEAL_DIALOG, "current_module");
            EventFields.setEntrySurface(EntrySurface.IN_THREAD_CALL, event);
            event.log();
        }
    }

    public FaceRecAppealLogger(int i) {}
}
