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
}
