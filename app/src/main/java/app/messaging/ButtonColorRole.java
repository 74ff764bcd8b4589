/*
 * The roles a themed color is asked for by (text, icons, buttons, surfaces and dividers); a
 * ViewTransformer gives the color of a role.
 */
package app.messaging;

public enum ButtonColorRole {
    ACCENT,
    TEXT_PRIMARY,
    TEXT_SECONDARY,
    TEXT_TERTIARY,
    TEXT_PLACEHOLDER,
    TEXT_ERROR,
    TEXT_SUCCESS,
    ICON_PRIMARY,
    BUTTON_PRIMARY_BG,
    BUTTON_SECONDARY_BG,
    BUTTON_TERTIARY_BG,
    SURFACE_PAGE,
    SURFACE_CARD,
    DIVIDER,
    DIVIDER_STRONG
}
