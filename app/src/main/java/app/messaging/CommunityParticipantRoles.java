/*
 * Answers role questions about thread participants: admin status from the participant's flag or
 * role, owner status from community role metadata, and moderator status, with the viewer found
 * through an optional user supplied once per instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.feature.communitymessaging.role.participantmetadata.CommunityRoleParticipantMetadata;
import com.google.common.base.Optional;

public final class CommunityParticipantRoles {
    public final Optional participantOptional = ServiceLocator8.provideOptional(16696);
    public final ServiceLocator7 userLocator = ServiceLocator8.provide(82692);

    public static final boolean isAdminParticipant(ThreadParticipant threadParticipant) {
        // A null participant is never an admin; the isAdmin flag alone suffices, otherwise the
        // role must be regular admin or chat super admin.
        if (threadParticipant == null) {
            return false;
        }
        if (threadParticipant.isAdmin) {
            return true;
        }
        EntryPoint8 role = (EntryPoint8) threadParticipant.getRole();
        return role == EntryPoint8.REGULAR_ADMIN || role == EntryPoint8.CHAT_SUPER_ADMIN;
    }

    public final ThreadParticipant getParticipant(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        Optional optional = this.participantOptional;
        // Returns null when there is no summary or no current user in the optional; otherwise
        // searches the summary's participants for that user's key.
        if (threadSummary == null || !optional.isPresent()) {
            return null;
        }
        optional.get();
        ServiceLocator4.getSessionService(fbUserSession, 147544);
        return ThreadSummaryUtils.findParticipant(threadSummary, ((User) optional.get()).userKey);
    }

    public final boolean hasOwnerRole(ThreadParticipant threadParticipant) {
        boolean ownerRole;
        ServiceLocator7.ensureOpen(this.userLocator);
        if (threadParticipant != null) {
            // Owner only when community role metadata exists and its role is OWNER_ROLE; missing
            // metadata or a null participant counts as not owner.
            CommunityRoleParticipantMetadata communityRoleParticipantMetadata = (CommunityRoleParticipantMetadata) threadParticipant.getMetadata().getValue(CommunityRoleParticipantMetadata.KEY);
            ownerRole = (communityRoleParticipantMetadata != null ? communityRoleParticipantMetadata.role : null) == LazyMode.OWNER_ROLE;
        } else {
            ownerRole = false;
        }
        return ownerRole;
    }

    public final boolean isAdminOrModerator(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        ThreadParticipant participant = getParticipant(fbUserSession, threadSummary);
        // A missing participant yields false for both parts; a moderator who is not an admin still
        // passes.
        return isAdminParticipant(participant) || (participant != null && participant.isModerator);
    }
}
