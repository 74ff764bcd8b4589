package app.messaging;

/**
 * A GraphQL node with: reaction info, story. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ReactionInfoModel extends GraphQlNodeMarker {
    default IdHolder42 getReactionInfo() {
        return null;
    }

    default IdHolder42 getStory() {
        return null;
    }
}
