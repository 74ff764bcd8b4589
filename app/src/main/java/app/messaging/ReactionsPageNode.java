package app.messaging;

/**
 * A GraphQL node with: selected, story list. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ReactionsPageNode extends GraphQlNodeMarker {
    default boolean isSelected() {
        return false;
    }

    default ReactionEdgeList getStoryList() {
        return null;
    }
}
