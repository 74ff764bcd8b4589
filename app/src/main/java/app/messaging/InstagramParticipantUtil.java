/*
 * Scans a thread's participant list and reports whether any participant's presence state is the
 * Instagram value. It stops at the first match.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadParticipant;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;

// 线程是否包含 Instagram 用户
public abstract class InstagramParticipantUtil {
    public static final boolean hasInstagramParticipant(ImmutableList list) {
        boolean found = false;
        // An empty list skips the loop, and the result stays false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ThreadParticipant participant = (ThreadParticipant) it.next();
                // A null element is not skipped. It fails the null check and ends the scan with an
                // exception instead of a false result.
                if (participant == null) {
                    NullChecks.checkNotNull(participant);
                    throw ThrowHelper.createAndThrow();
                }
                if (participant.participantInfo.presenceState == PresenceState2.INSTAGRAM) {
                    // The first match wins, so later participants, including nulls, are never
                    // examined.
                    found = true;
                    break;
                }
            }
        }
        return found;
    }
}
