/*
 * The font families that the design system's text styles name; a style provider puts one into
 * each TextStyle3 it builds.
 */
package app.messaging;

public enum FontFamily2 {
    COURIER_PRIME_BOLD,
    FB_SANS,
    MONTSERRAT_EXTRA_BOLD,
    MONTSERRAT_EXTRA_BOLD_ITALIC,
    MONTSERRAT_REGULAR,
    OLD_STANDARD_TT_BOLD,
    OLD_STANDARD_TT_ITALIC,
    OLD_STANDARD_TT_REGULAR,
    OPTIMISTIC_DISPLAY_APP,
    OPTIMISTIC_TEXT_APP_REGULAR,
    ROBOTO,
    ROBOTO_MONO_REGULAR,
    SFUI_TEXT_REGULAR_ITALIC
}
