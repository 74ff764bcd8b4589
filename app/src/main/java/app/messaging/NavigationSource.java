/*
 * Where a navigation started (a suggested message, a persistent menu entry, a call), as the
 * navigation trigger and the loggers carry it.
 */
package app.messaging;

public enum NavigationSource {
    ACTIVATION_SUGGESTED_MESSAGE,
    AI_BOT_SUGGESTED_PROMPT,
    GEMSTONE_PRESET_MESSAGE,
    PERSISTENT_MENU_CART,
    PERSISTENT_MENU_INFO,
    RTC_CALL
}
