package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileCard extends GraphNode {
    String getBio();
    String getLocation();
    String getHandle();
    ProfileImage getAvatar();
    ProfileBadge getBadge();
    /**
     * Raw ImmutableList of tags; elements must be cast by callers.
     */
    ImmutableList getTags();
    boolean isVerified();
    boolean isFollowing();
    String getName();

    default String getEntityA() {
        return null;
    }

    default String getEntityB() {
        return null;
    }

    default String getEntityC() {
        return null;
    }

    default ImmutableList getEntityNames() {
        return null;
    }

    default boolean hasEntityX() {
        return false;
    }

    default boolean isEntityX() {
        return false;
    }

    default String getSubject() {
        return null;
    }

    default String getSummary() {
        return null;
    }

    default String getBody() {
        return null;
    }

    default boolean hasPriority() {
        return false;
    }

    default boolean isPriority() {
        return false;
    }
    default ImmutableList<? extends HeadlineNode> getLabels() { return null; }
    default StatusEnum getEntityType() { return null; }
    default StatusEnum getStatus() { return null; }
}
