/*
 * The type family a colour scheme or theme picks for its text (optimistic app faces and weights,
 * sans serif, monochrome, roboto mono). Only the constants that files name.
 */
package app.messaging;

public enum ColorMode {
    MONOCHROME,
    OPTIMISTIC_AI,
    OPTIMISTIC_DISPLAY_APP,
    OPTIMISTIC_TEXT_APP,
    OPTIMISTIC_TEXT_APP_BOLD,
    OPTIMISTIC_TEXT_APP_MEDIUM,
    OPTIMISTIC_TEXT_APP_REGULAR,
    OPTIMISTIC_VF_APP_LITE,
    ROBOTO_MONO_REGULAR,
    SANS_SERIF;
}
