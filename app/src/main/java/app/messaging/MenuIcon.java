/*
 * The name of an icon that menu rows, buttons and overlays ask their icon factories for. Each
 * constant is one icon that a caller names; the factory maps it to a drawable.
 */
package app.messaging;

public enum MenuIcon {
    AEO,
    CAUTION_TRIANGLE,
    CHEVRON,
    COPY,
    DEFAULT,
    FORWARD_ACTION,
    FRIENDS,
    FRIEND_GENERIC_MINUS,
    HOLDING_STEADY_ICON,
    ICON,
    ICON_DEFAULT,
    ICON_SECONDARY,
    ID_FOUND_ICON,
    LINK,
    LOCK,
    MANUAL_CAPTURE_ICON,
    OPEN_IN,
    REFRESH,
    REPORT_BUG,
    ROW_ICON,
    SCHOOL,
    SETTINGS,
    STAR,
    SWIPE_ICON_LTR,
    SWIPE_ICON_RTL,
    TIP_ICON
}
