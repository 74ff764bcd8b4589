package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds a list of badges.
 */
public interface BadgeList5 extends GraphQlNodeMarker {
    ImmutableList getBadges();
}
