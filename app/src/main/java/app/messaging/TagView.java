/*
 * Offset, length and two flags, with an IdHolderView through getTagList.
 */
package app.messaging;

/**
 * Tag span node where offset and length are required, while flags default to false and the id
 * holder children default to null.
 */
public interface TagView extends GraphNode {
    default IdHolderView getTagList() {
        return null;
    }
    int getOffset();
    default boolean isFlagA() {
        return false;
    }
    default boolean isFlagB() {
        return false;
    }
    int getLength();

    default IdHolderView getOwner() {
        return null;
    }

    default boolean isFollowing() {
        return false;
    }

    default boolean hasCount() {
        return false;
    }

    default IdHolderView getToken() {
        return null;
    }

    /**
     * hasLength and hasOffset default to false even though getLength and getOffset always return
     * an int.
     */
    default boolean hasLength() {
        return false;
    }

    default boolean hasOffset() {
        return false;
    }
}
