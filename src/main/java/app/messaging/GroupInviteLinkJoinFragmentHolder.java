/*
 * Final reference to one GroupInviteLinkJoinFragment, stored as passed, null included, never
 * reassigned after construction.
 */
package app.messaging;

import com.facebook.messaging.groups.invitelink.join.GroupInviteLinkJoinFragment;

public final class GroupInviteLinkJoinFragmentHolder {
    public final GroupInviteLinkJoinFragment fragment;

    public GroupInviteLinkJoinFragmentHolder(GroupInviteLinkJoinFragment groupInviteLinkJoinFragment) {
        this.fragment = groupInviteLinkJoinFragment;
    }
}
