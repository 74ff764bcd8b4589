/*
 * The colour mode a screen is drawn in: DEFAULT follows the app's setting, SYSTEM the device's;
 * NORMAL (light) and DARK as themed rows request them. Read by name from GraphQL models, where a
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ThemeMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT,
    SYSTEM,
    NORMAL,
    LIGHT,
    DARK
}
