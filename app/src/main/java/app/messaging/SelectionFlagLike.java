package app.messaging;

/**
 * Whether an item is selected (SelectionFlag).
 */
public interface SelectionFlagLike extends GraphQlNodeMarker {
    boolean isSelected();
}
