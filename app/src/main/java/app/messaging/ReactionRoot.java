/*
 * A node that leads to a reaction owner: CallInviteLinkInfo reads it as getReactionOwner and
 * TitleEdgeHolderNode as getTitleEdgeHolder (the same key), so each hands on to its pair.
 */
package app.messaging;

public interface ReactionRoot extends GraphQlNodeMarker {
    default ReactionOwner getReactionOwner() {
        return getTitleEdgeHolder();
    }

    default ReactionOwner getTitleEdgeHolder() {
        return getReactionOwner();
    }
}
