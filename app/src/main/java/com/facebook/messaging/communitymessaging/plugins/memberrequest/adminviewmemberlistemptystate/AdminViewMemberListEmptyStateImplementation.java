package com.facebook.messaging.communitymessaging.plugins.memberrequest.adminviewmemberlistemptystate;

/**
 * Empty-state plugin shown to admins viewing a community member list. MemberListEmptyState holds it
 * beside the default implementation; no caller reads any member of it.
 */
public final class AdminViewMemberListEmptyStateImplementation {
}
