package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: badges, badge options, kind.
 */
public interface BadgeSet2Api extends GraphQlNodeMarker {
    ImmutableList getBadges();

    ImmutableList getBadgeOptions();

    PrivacyLevel getKind();
}
