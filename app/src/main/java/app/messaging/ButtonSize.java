package app.messaging;

/**
 * The size (and style) of an action's button.
 */
public enum ButtonSize {
    DEFAULT,
    DESTRUCTIVE,
    EXTRA_EXTRA_SMALL,
    LARGE,
    MEDIUM,
    NORMAL,
    REGULAR,
    SIZE_24,
    SIZE_32,
    SIZE_36,
    SMALL
}
