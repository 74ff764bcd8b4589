/*
 * A size token of a sheet or screen (auto, small, medium, large, button height, radii, icon
 * sizes, ...), read from a bundle by its name (ScreenConfigBundler) and resolved by the theme.
 * Only the constants that files name; fromValue and iconLarge, whose rule no file shows, are left
 * out.
 */
package app.messaging;

public enum SizeToken {
    AUTO,
    BUTTON,
    BUTTON_HEIGHT,
    CLOSE_SIZE,
    CONTENT_GAP,
    HEADER,
    ICON_LARGE,
    ICON_MEDIUM,
    LARGE,
    MEDIUM,
    RADIUS_LARGE,
    RADIUS_MEDIUM,
    RADIUS_SMALL,
    SMALL;
}
