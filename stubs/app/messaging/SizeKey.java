/*
 * Stand-in for the maker's UI component framework (not available): the named sizes of the design system (a style provider resolves them to dips).
 * Only the names that the screens use.
 */
package app.messaging;

public enum SizeKey {
    COMPACT,
    INPUT_HEIGHT,
    LARGE,
    RING_THICKNESS,
    ROW_MIN_HEIGHT,
    SIZE_LARGE,
    SIZE_SMALL,
    SMALL,
    SUB_NAVIGATION_HEIGHT,
    WIDTH
}
