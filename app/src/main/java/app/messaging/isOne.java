/*
 * A flagged item with a note and a caption (the first commit names this interface isOne). Models
 * read the same fields under either of two names (FlagItemNode getDescription, getLabel and
 * isEnabled; FlagTextModel getNoteText, getCaptionText and isFlagged), so each hands on to its
 * pair.
 */
package app.messaging;

public interface isOne {
    default String getDescription() {
        return getNoteText();
    }

    default String getNoteText() {
        return getDescription();
    }

    default String getLabel() {
        return getCaptionText();
    }

    default String getCaptionText() {
        return getLabel();
    }

    default boolean isEnabled() {
        return isFlagged();
    }

    default boolean isFlagged() {
        return isEnabled();
    }
}
