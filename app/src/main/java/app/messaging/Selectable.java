/*
 * An option that a picker lists: its label or purpose, whether it can be selected and whether it
 * is selected. Each implementer gives what it has; the others answer null/false. The purpose is
 * read as getPurpose by some models and getPurposeName by others (the same field), so each name
 * hands on to the other.
 */
package app.messaging;

public interface Selectable {
    default String getPurpose() {
        return getPurposeName();
    }

    default String getPurposeName() {
        return getPurpose();
    }

    default String getLabel() {
        return null;
    }

    default boolean isSelectable() {
        return false;
    }

    default boolean isSelected() {
        return false;
    }
}
