package com.facebook.messaging.model.threads;

import com.google.common.collect.ImmutableList;

/**
 * How a group admits new members: the pending join requests, whether approval is on, and
 * whether joining needs an admin's approval.
 */
public final class GroupApprovalInfo {
    public final ImmutableList requests;
    public final boolean isEnabled;
    public final boolean requiresApproval;

    public GroupApprovalInfo(ImmutableList requests, boolean isEnabled, boolean requiresApproval) {
        this.requests = requests;
        this.isEnabled = isEnabled;
        this.requiresApproval = requiresApproval;
    }
}
