package app.messaging;

/**
 * A GraphQL node whose one child (the same key) some models read as getUpdatedDate
 * (UserMessageNode) and others as getReactionIconValue (ReactionItemHolderNode): each name hands
 * on to the other.
 */
public interface UpdatedDateProvider extends GraphQlNodeMarker {
    default GraphQlTreeType getUpdatedDate() {
        return getReactionIconValue();
    }

    default GraphQlTreeType getReactionIconValue() {
        return getUpdatedDate();
    }
}
