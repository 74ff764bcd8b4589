/*
 * Checks whether a given user owns a community thread by finding that user among the summary's
 * participants and reading their community role metadata; the int constructor ignores its
 * argument.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.feature.communitymessaging.role.participantmetadata.CommunityRoleParticipantMetadata;

public final class CommunityOwnerChecker {
    public CommunityOwnerChecker(int i) {
    }

    public final boolean isOwner(FbUserSession fbUserSession, ThreadSummary threadSummary, UserKey userKey) {
        boolean ownerRole;
        // A null summary or user key gives false before any lookup.
        if (threadSummary == null || userKey == null) {
            return false;
        }
        ServiceLocator4.getSessionService(fbUserSession, 147544);
        ThreadParticipant participant = ThreadSummaryUtils.findParticipant(threadSummary, userKey);
        // A user absent from the participants, or one without role metadata, is not an owner.
        if (participant != null) {
            CommunityRoleParticipantMetadata communityRoleParticipantMetadata = (CommunityRoleParticipantMetadata) participant.getMetadata().getValue(CommunityRoleParticipantMetadata.KEY);
            ownerRole = (communityRoleParticipantMetadata != null ? communityRoleParticipantMetadata.role : null) == LazyMode.OWNER_ROLE;
        } else {
            ownerRole = false;
        }
        return ownerRole;
    }

    public CommunityOwnerChecker() {
    }
}
