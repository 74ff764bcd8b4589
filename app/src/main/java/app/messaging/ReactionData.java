/*
 * The reaction data of an archived item: a title and subtitle, the list of reactions, their type,
 * the reaction holder and whether reacting is enabled, hidden or selected.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ReactionData extends GraphQlNodeMarker {
    String getReactionTitle();

    String getReactionSubtitle();

    ImmutableList getReactionsList();

    QuicksnapSource getReactionType();

    ReactionList2 getReactionHolder();

    boolean isReactionEnabled();

    boolean isReactionHidden();

    boolean isReactionSelected();
}
