package app.messaging;

/**
 * Whether an item is selected (SelectionFlag).
 */
public interface SelectionFlagLike {
    boolean isSelected();
}
