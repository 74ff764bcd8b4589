/*
 * A button detail node: an id or value, a text or label, and whether it is selected.
 * ButtonDetailItem reads it from the tree, EventLink from the element; each gives the members it
 * reads, the others give nothing.
 */
package app.messaging;

public interface ButtonDetails {
    default String getButtonDetailId() {
        return null;
    }

    default String getButtonDetailText() {
        return null;
    }

    default boolean isButtonDetailSelected() {
        return false;
    }

    default String readLabel() {
        return null;
    }

    default String readValue() {
        return null;
    }

    default boolean isSelected() {
        return false;
    }
}
