package app.messaging;

import com.facebook.messaging.model.threads.ThreadParticipant;

/**
 * Reads the names that thread participants are shown under.
 */
public final class ParticipantNames {
    private ParticipantNames() {
    }

    /** The participant's display name, as its participant info holds it (may be null). */
    public static String nameOf(ThreadParticipant participant) {
        return participant.participantInfo.displayName;
    }

    /** The participant's user id, as its participant info's user key holds it. */
    public static String getId(ThreadParticipant participant) {
        return participant.participantInfo.getUserId();
    }
}
