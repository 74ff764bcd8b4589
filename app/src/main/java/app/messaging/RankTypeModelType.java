package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: action items, presence details, enabled.
 */
public interface RankTypeModelType extends GraphQlNodeMarker {
    ImmutableList getActionItems();

    PresenceDetailsType getPresenceDetails();

    boolean isEnabled();
}
