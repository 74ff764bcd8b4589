package app.messaging;

/**
 * The view of a model that ActivityLabel and Detail4 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface ActivityLabelData {
    default boolean getIsHidden() { return false; }
    default String getText() { return null; }
    default boolean hasDetail() { return false; }
    default boolean hasHidden() { return false; }
    default boolean isDetail() { return false; }
}

