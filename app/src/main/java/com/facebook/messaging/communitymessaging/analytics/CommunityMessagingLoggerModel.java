package com.facebook.messaging.communitymessaging.analytics;

import app.messaging.LoggerEntryPoint;
import app.messaging.LoggerEventType;

import java.util.Map;

/**
 * What one community messaging event logs: the ids of the community, group, thread and user it
 * is about, the control tapped, the surface it happened on, the event's name, where the flow was
 * entered from, and extra fields. Any of them may be null. CommunityLogger sends it.
 */
public final class CommunityMessagingLoggerModel {
    public final LoggerEventType eventType;
    public final LoggerEntryPoint entryPoint;
    public final String communityId;
    public final String groupId;
    public final String threadId;
    public final String targetUserId;
    public final String clickTarget;
    public final String surface;
    public final String eventName;
    public final String entryPointName;
    public final String extraInfo;
    /** Extra fields; a caller may set them after the model is made. */
    public Map extras;

    public CommunityMessagingLoggerModel(LoggerEventType eventType, LoggerEntryPoint entryPoint, String communityId,
            String groupId, String threadId, String targetUserId, String clickTarget, String surface, String eventName,
            String entryPointName, String extraInfo, Map extras) {
        this.eventType = eventType;
        this.entryPoint = entryPoint;
        this.communityId = communityId;
        this.groupId = groupId;
        this.threadId = threadId;
        this.targetUserId = targetUserId;
        this.clickTarget = clickTarget;
        this.surface = surface;
        this.eventName = eventName;
        this.entryPointName = entryPointName;
        this.extraInfo = extraInfo;
        this.extras = extras;
    }
}
