/*
 * Checks a rule about another user in a thread for the session's viewer. It requires capability 83
 * and a user key, and the viewer must be a thread participant. Admins and moderators pass
 * outright. Other viewers need public-channel access, and the other user must not be an admin or
 * moderator.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadCapabilityChecker {
    public ThreadCapabilityChecker() {
    }

    public static final boolean canAddParticipant(com.facebook.auth.usersession.FbUserSession fbUserSession, ThreadSummary threadSummary, UserKey userKey, Capabilities capabilities) {
        if (capabilities == null || userKey == null || !capabilities.has(83)) {
            return false;
        }
        // The session must be an FbUserSessionImpl, as the cast requires.
        UserKey viewerKey = ProviderFactory.getViewerKey(((FbUserSessionImpl) fbUserSession).userId);
        ServiceLocator4.get(fbUserSession, 147544);
        ThreadParticipant findParticipant = ThreadSummaryUtils.findParticipant(threadSummary, viewerKey);
        if (findParticipant == null) {
            return false;
        }
        if (findParticipant.isAdmin || findParticipant.isModerator) {
            return true;
        }
        ThreadParticipant findParticipant2 = ThreadSummaryUtils.findParticipant(threadSummary, userKey);
        // For example, a viewer with access whose target is a moderator gets false; a target not
        // found in the thread counts as neither admin nor moderator, so that case passes.
        if (!((PublicChannelAccessCheck) ServiceLocator2.get(82692)).canAccess(fbUserSession, threadSummary, viewerKey) || (findParticipant2 != null && (findParticipant2.isAdmin || findParticipant2.isModerator))) {
            return false;
        }
        return true;
    }

    public ThreadCapabilityChecker(int i) {
    }
}
