/*
 * Collects call-state snapshots for the session's threads and checks whether the signed-in user
 * appears among them. getConnectedParticipants looks up each thread's label in the call model
 * repository and keeps the non-null results. isCurrentUserParticipant scans those results for a
 * participant whose userKey equals the session's userId.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CallParticipantsHelper {
    public final ServiceLocator7 participantsProvider;

    @NeverInline
    public CallParticipantsHelper() {
        this.participantsProvider = ProviderFactory2.provide(66096);
    }

    public static final ImmutableList getConnectedParticipants(FbUserSession session) {
        Preconditions2.checkNotNull(session, 0);
        ThreadListState2 threadState = (ThreadListState2) ServiceLocator4.get(session, 147525);
        List threads = threadState.threads;
        AbstractCollection matched = new ArrayList();

        Iterator iterator = threads.iterator();
        while (iterator.hasNext()) {
            ThreadEntry3 thread = (ThreadEntry3) iterator.next();
            // The repository is fetched again on every iteration.
            CallModelRepository participants = (CallModelRepository) ServiceLocator4.get(session, 65688);
            CallStateSnapshot2 participant = participants.find(thread.label);
            if (participant != null) {
                matched.add(participant);
            }
        }

        // Results follow the order of the thread list, and the list is empty when no thread has a
        // snapshot.
        ImmutableList result = ImmutableList.copyOf(matched);
        return result;
    }

    public final boolean isCurrentUserParticipant(FbUserSession session) {
        Preconditions2.checkNotNull(session, 0);
        Collection col = getConnectedParticipants(session);
        boolean anyMatch = false;

        // An empty result skips the scan and yields false.
        if (!(col instanceof Collection) || !col.isEmpty()) {
            Iterator iterator = col.iterator();

            while (iterator.hasNext()) {
                CallStateSnapshot2 participant = (CallStateSnapshot2) iterator.next();
                // The session must be an FbUserSessionImpl, or the cast throws.
                if (participant.participant.userKey.equals(((FbUserSessionImpl) session).userId)) {
                    anyMatch = true;
                    break;
                }
            }
        }

        return anyMatch;
    }
}
