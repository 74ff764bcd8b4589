/*
 * A node with one text under key -1575811850: CaptionNode4 reads it as getText and hasText,
 * LabeledNode3 as getLabel and hasLabel, so each hands on to its pair. CaptionNode4 also gives a
 * pinned flag and LabeledNode3 a visible flag; the other model answers false.
 */
package app.messaging;

public interface AudienceWindowCursor extends GraphQlNodeMarker {
    default String getText() {
        return getLabel();
    }

    default String getLabel() {
        return getText();
    }

    default boolean hasText() {
        return hasLabel();
    }

    default boolean hasLabel() {
        return hasText();
    }

    default boolean isPinned() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }
}
