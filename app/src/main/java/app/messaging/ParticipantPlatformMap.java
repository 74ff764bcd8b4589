/*
 * Maps each participant's id, parsed as a number, to INSTAGRAM when its role equals
 * PresenceState2.INSTAGRAM and to FACEBOOK otherwise. The result is returned as an immutable copy;
 * a null list gives an empty map.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadParticipant;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Iterator;

public abstract class ParticipantPlatformMap {
    public static final ImmutableMap buildPlatformMap(ImmutableList participants) {
        AbstractMap map = CollectionFactory.newHashMap();

        if (participants != null) {
            Iterator iterator = participants.iterator();
            while (iterator.hasNext()) {
                ThreadParticipant participant = (ThreadParticipant) iterator.next();
                // If the id fails to parse, the NumberFormatException skips only that participant.
                // A repeated id keeps the last participant's platform.
                try {
                    Preconditions2.checkNotNullValue(participant);
                    map.put(ProviderFactory.parseId(ParticipantNames.getId(participant)),
                            participant.participantInfo.role == PresenceState2.INSTAGRAM ? ParticipantPlatform.INSTAGRAM : ParticipantPlatform.FACEBOOK);
                } catch (NumberFormatException ignored) {
                }
            }
        }

        return ImmutableMap.copyOf(map);
    }
}
