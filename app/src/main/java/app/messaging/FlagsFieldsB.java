package app.messaging;

/**
 * The view of a model that FlagsNodeB and VisibilityFlagNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface FlagsFieldsB {
    default boolean hasVisibleFlag() { return false; }
    default boolean hasVisibleValue() { return false; }
    boolean isVisible();
}

