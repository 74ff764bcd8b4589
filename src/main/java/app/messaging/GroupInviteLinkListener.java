/*
 * Receives invite link creation and revocation, a link result, and share requests.
 */
package app.messaging;

import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;

public interface GroupInviteLinkListener {
    void onLinkCreated(GroupInviteLinkData data);

    void onLinkRevoked(GroupInviteLinkData data);

    void onResult(GroupInviteLinkResult result);

    void onShareRequested(ShareRequest request);
}
