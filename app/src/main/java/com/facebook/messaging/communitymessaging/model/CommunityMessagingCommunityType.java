package com.facebook.messaging.communitymessaging.model;

/**
 * The kind of a community: one tied to a Facebook group, or a standalone one.
 */
public enum CommunityMessagingCommunityType {
    FB_COMMUNITY,
    STANDALONE_COMMUNITY
}
