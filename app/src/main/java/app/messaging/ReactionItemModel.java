package app.messaging;

/**
 * A GraphQL node with: page, reaction item. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ReactionItemModel extends GraphQlNodeMarker {
    default ReactionHolderModel getPage() {
        return null;
    }

    default ReactionHolderModel getReactionItem() {
        return null;
    }
}
