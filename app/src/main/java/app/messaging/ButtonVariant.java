/*
 * The style an action button is drawn in, from the plain and primary buttons to the destructive,
 * link and icon-only ones.
 */
package app.messaging;

public enum ButtonVariant {
    DEFAULT,
    DESTRUCTIVE,
    FILLED,
    ICON_ACTION,
    NORMAL,
    OPEN_LINK,
    OUTLINED,
    PRIMARY,
    REGULAR,
    ROW_ACTION,
    SECONDARY,
    TERTIARY
}
