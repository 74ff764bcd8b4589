/*
 * Keeps at most one open playback session in currentSession and mirrors its life as start and end
 * markers on the AnnotationRecorder. beginSession ends any session still open with reason
 * "replaced" before storing a new one. finishPending stamps a status and end time on the open
 * session once. endSession and sendSessionEvent then clear it and report the outcome.
 */
package app.messaging;

import android.os.SystemClock;

import redex.$StoreFenceHelper;

public final class SessionTracker {
    public AnnotationRecorder analytics;
    public SessionRecord currentSession;
    public boolean enabled;
    public PipCounter eventSink;

    public static final SessionRecord finishPending(SessionTracker sessionTracker, String videoId, String status) {
        SessionRecord session = sessionTracker.currentSession;
        // Returns null, changing nothing, when no session is open, the video id differs, or a
        // status was already set, so the first status wins.
        if (session == null || !Preconditions2.areEqual(session.videoId, videoId) || session.status != null) {
            return null;
        }
        session.status = status;
        session.endTime = SystemClock.elapsedRealtime();
        return session;
    }

    public static final void beginSession(SessionTracker sessionTracker, PlaybackAttribution attribution) {
        endSession(sessionTracker, "replaced");
        String uuid = IdHelpers.newId();
        String videoId = attribution.videoId;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Preconditions2.checkNotNullValue(videoId);
        SessionRecord session = new SessionRecord();
        session.sessionId = uuid;
        session.videoId = videoId;
        session.startTime = elapsedRealtime;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sessionTracker.currentSession = session;
        AnnotationRecorder processor = sessionTracker.analytics;
        Preconditions2.checkNotNull(uuid);
        // The marker is keyed by the new session id and uses the same number that sendSessionEvent
        // passes to end, pairing the two.
        AnnotationRecorder.markers(processor).start(uuid, ClickHandlerFactory5.create(processor, 92), new ArenaLoggingHelper(attribution, processor, 29), 553062910);
    }

    public static final void endSession(SessionTracker sessionTracker, String reason) {
        SessionRecord session = sessionTracker.currentSession;
        if (session != null) {
            String status = session.status;
            // 3 when the session finished with a status other than "success", otherwise 4
            short resultCode = 4;
            if (status != null) {
                resultCode = 3;
                if (status.equals("success")) {
                    resultCode = 4;
                }
            }
            // The caller's reason is forwarded only while enabled is set; a recorded status still
            // overrides it in sendSessionEvent.
            sendSessionEvent(sessionTracker, null, sessionTracker.enabled ? reason : null, resultCode);
        }
    }

    public static final void sendSessionEvent(SessionTracker sessionTracker, Long value, String reason, short resultCode) {
        SessionRecord session = sessionTracker.currentSession;
        if (session != null) {
            // Clearing the session first makes a second call a no-op, so the same session is never
            // ended twice.
            sessionTracker.currentSession = null;
            AnnotationRecorder processor = sessionTracker.analytics;
            String sessionId = session.sessionId;
            String status = session.status;
            // A duration exists only once finishPending has run; a start of 1000 and an end of
            // 4500 give 3500 ms.
            Long duration = status != null ? Long.valueOf(session.endTime - session.startTime) : null;
            String details = session.details;
            SessionEvent event = new SessionEvent();
            event.resultCode = resultCode;
            event.reason = status != null ? status : reason;
            event.durationMs = duration;
            event.value = value;
            event.details = details;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Preconditions2.checkNotNull(sessionId);
            AnnotationRecorder.markers(processor).end(sessionId, UnifiedCallback.create(event, processor, 22), 553062910);
        }
    }
}
