package app.messaging;

/**
 * A GraphQL node with: reaction holder, story. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ReactionHolderModel extends GraphQlNodeMarker {
    default ReactionInfoModel getReactionHolder() {
        return null;
    }

    default ReactionInfoModel getStory() {
        return null;
    }
}
