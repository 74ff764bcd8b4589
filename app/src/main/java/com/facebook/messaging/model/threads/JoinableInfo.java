package com.facebook.messaging.model.threads;

import android.net.Uri;

import app.messaging.JoinableLinkState;

/**
 * How others can join a group thread: its join link and private group link, the approval rules
 * with the pending requests, the link's state and invite token, and whether the group can be
 * found and joined.
 */
public final class JoinableInfo {
    public final Uri joinableLink;
    public final Uri privateGroupLink;
    public final GroupApprovalInfo approvalInfo;
    public final JoinableLinkState linkState;
    public final String inviteToken;
    public final boolean isDiscoverable;
    public final boolean isJoinable;

    public JoinableInfo(Uri joinableLink, Uri privateGroupLink, GroupApprovalInfo approvalInfo,
            JoinableLinkState linkState, String inviteToken, boolean isDiscoverable, boolean isJoinable) {
        this.joinableLink = joinableLink;
        this.privateGroupLink = privateGroupLink;
        this.approvalInfo = approvalInfo;
        this.linkState = linkState;
        this.inviteToken = inviteToken;
        this.isDiscoverable = isDiscoverable;
        this.isJoinable = isJoinable;
    }
}
