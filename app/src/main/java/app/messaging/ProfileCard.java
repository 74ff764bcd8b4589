/*
 * Gives profile fields on top of GraphNode. Only getName must be given by an implementer. Every
 * other getter is a default that returns null for objects and lists and false for booleans, so
 * callers must treat each one as optional. The paired has- and is- checks are separate defaults
 * that don't call each other: hasEntityX with isEntityX, and hasPriority with isPriority.
 * Overriding one therefore leaves its partner false.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileCard extends GraphNode {
    default String getBio() {
        return null;
    }
    default String getLocation() {
        return null;
    }
    default String getHandle() {
        return null;
    }
    default ProfileImage getAvatar() {
        return null;
    }
    default ProfileBadge getBadge() {
        return null;
    }
    default ImmutableList getTags() {
        return null;
    }
    default boolean isVerified() {
        return false;
    }
    default boolean isFollowing() {
        return false;
    }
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
    /**
     * Typed as a list of HeadlineNode subtypes, unlike the raw ImmutableList of getTags and
     * getEntityNames.
     */
    default ImmutableList<? extends HeadlineNode> getLabels() { return null; }
    default StatusEnum getEntityType() { return null; }
    default StatusEnum getStatus() { return null; }
    default KindEnum4 getKind() { return null; }
    default KindEnum4 getEntityEnum() { return null; }
}
