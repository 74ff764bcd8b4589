package com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data;

/**
 * Who may approve requests to join a group thread, as a join request mutation carries it. The
 * thread mutation applier maps these by ordinal onto the thread's JoinApprovalSetting.
 */
public enum JoinRequestApprovalSetting {
    UNSET,
    ADMIN_AND_MODERATORS_ONLY,
    ALL_MEMBERS
}
