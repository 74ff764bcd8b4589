package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its badges.
 */
public interface BadgeList9Fields extends GraphQlNodeMarker {
    ImmutableList getBadges();
}
