/*
 * The call's participant state in the thread metadata: where it comes from, the participants by
 * user id, and the participants whose video is hidden. A reducer replaces it whole; it is never
 * changed in place.
 */
package app.messaging;

import java.util.Map;
import java.util.Set;

public final class ParticipantMapState {
    public final ParticipantSource source;
    public final Map participants;
    public final Set tags;

    public ParticipantMapState(ParticipantSource source, Map participants, Set tags) {
        this.source = source;
        this.participants = participants;
        this.tags = tags;
    }
}
