package app.messaging;

/**
 * The view of a model that FlagsNode5 and ActiveFlagModel share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface ActiveFlag {
    default boolean hasActive() { return false; }
    default boolean hasValue() { return false; }
    default boolean isActive() { return false; }
    default boolean isEnabled() { return false; }
}

