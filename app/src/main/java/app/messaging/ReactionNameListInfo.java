package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: reaction names, reaction list open.
 */
public interface ReactionNameListInfo extends GraphQlNodeMarker, AnchorNode {
    ImmutableList getReactionNames();

    boolean isReactionListOpen();
}
