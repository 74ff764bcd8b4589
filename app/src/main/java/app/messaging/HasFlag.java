package app.messaging;

/**
 * The view of a model that FlagWrapper6 and VisibilityNode3 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface HasFlag {
    default boolean hasFlag() { return false; }
    default boolean hasVisible() { return false; }
    default boolean isFlagged() { return false; }
    default boolean isVisible() { return false; }
}

