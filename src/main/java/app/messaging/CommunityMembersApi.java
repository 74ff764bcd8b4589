/*
 * Member and join-request operations for a community: approve or decline a request, ban, demote,
 * invite, promote or remove selected members, load a member list, and change mute, visibility and
 * approval settings. Every call takes the viewer's session first and returns nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.model.MemberRequestApprovalSetting;
import com.facebook.messaging.communitymessaging.model.MessengerJoinRequestApprovalSetting;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface CommunityMembersApi {
    void approveRequest(FbUserSession viewerContext, long requestId);

    /**
     * In ban, invite and promote, a pair of unnamed longs follows the MemberSelection; demote and
     * remove instead put a ThreadKey before three longs.
     */
    void banMembers(FbUserSession viewerContext, MemberSelection memberSelection, long firstId, long secondId);

    void declineRequest(FbUserSession viewerContext, long requestId);

    void demoteMember(FbUserSession viewerContext, MemberSelection memberSelection, ThreadKey threadKey, long firstId, long secondId, long thirdId);

    void inviteMembers(FbUserSession viewerContext, MemberSelection memberSelection, long firstId, long secondId);

    void loadMemberList(FbUserSession viewerContext, CommunityMemberListSource memberListSource, long firstId, long secondId);

    void promoteMember(FbUserSession viewerContext, MemberSelection memberSelection, long firstId, long secondId);

    void removeMembers(FbUserSession viewerContext, MemberSelection memberSelection, ThreadKey threadKey, long firstId, long secondId, long thirdId);

    void setMuted(FbUserSession viewerContext, ThreadKey threadKey, boolean muted);

    /**
     * The boolean comes last, after two ids, just as setMuted puts it after the ThreadKey.
     */
    void setPublic(FbUserSession viewerContext, long firstId, long secondId, boolean publicFlag);

    void updateApprovalSetting(FbUserSession viewerContext, MemberSelection memberSelection, MemberRequestApprovalSetting requestApprovalSetting, long firstId, long secondId);

    /**
     * The only call taking a MessengerJoinRequestApprovalSetting; unlike updateApprovalSetting, it
     * takes no MemberSelection or ids.
     */
    void updateJoinSetting(FbUserSession viewerContext, MessengerJoinRequestApprovalSetting approvalSetting, ThreadKey threadKey);
}
