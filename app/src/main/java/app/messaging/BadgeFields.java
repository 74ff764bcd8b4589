package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a list of badges or actions.
 */
public interface BadgeFields extends GraphQlNodeMarker {
    default ImmutableList getActions() {
        return null;
    }

    default ImmutableList getBadgeList() {
        return null;
    }
}
