package app.messaging;

/**
 * A GraphQL node with one text (a display name), which some models read as getText
 * (TextHolderNodeB) and others as getDisplayName (TextHolderViewBTree): each name hands on to the
 * other.
 */
public interface TextHolderViewB extends GraphQlNodeMarker {
    default String getDisplayName() {
        return getText();
    }

    default String getText() {
        return getDisplayName();
    }
}
