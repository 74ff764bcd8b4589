package com.facebook.messaging.communitymessaging.analytics;

import java.util.Map;

/**
 * One community messaging analytics event: its type and entry point (enum constants, either may be
 * null), the ids of the community, group, thread and member it concerns, the mechanism and surface
 * it came from, its event name, the parent mechanism, a tracking code and a map of extras. Any
 * field may be null.
 */
public final class CommunityMessagingLoggerModel {
    public final Enum<?> eventType;
    public final Enum<?> entryPoint;
    public final String communityId;
    public final String groupId;
    public final String threadId;
    public final String memberId;
    public final String mechanism;
    public final String surface;
    public final String eventName;
    public final String parentMechanism;
    public final String trackingCode;
    public final Map extras;

    public CommunityMessagingLoggerModel(Enum<?> eventType, Enum<?> entryPoint, String communityId, String groupId,
            String threadId, String memberId, String mechanism, String surface, String eventName,
            String parentMechanism, String trackingCode, Map extras) {
        this.eventType = eventType;
        this.entryPoint = entryPoint;
        this.communityId = communityId;
        this.groupId = groupId;
        this.threadId = threadId;
        this.memberId = memberId;
        this.mechanism = mechanism;
        this.surface = surface;
        this.eventName = eventName;
        this.parentMechanism = parentMechanism;
        this.trackingCode = trackingCode;
        this.extras = extras;
    }
}
