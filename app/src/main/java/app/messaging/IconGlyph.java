/*
 * The glyph an icon, button or row shows, looked up by the icon factory and providers for a size
 * and variant. Only the glyphs that files name are here; parcels write and read it by ordinal
 * (ComposerModelCreator). NavButtonComponent names the shrunk constants (A01, ACQ, ...) of the
 * glyph table that no file lists by name; they are not here.
 */
package app.messaging;

public enum IconGlyph {
    AGENTIC_ENTRY,
    ALERT,
    ALT_GLYPH,
    ARROW,
    BACK,
    BACK_ALTERNATE,
    BELL,
    CHECKMARK,
    CIRCLE,
    CIRCLE_OUTLINE,
    CLEAR,
    CLOCK,
    CLOSE,
    CONTENT,
    DEFAULT,
    DEFAULT_GLYPH,
    DEFAULT_ICON,
    EYE,
    EYE_OFF,
    FOOTER_ICON,
    GAMING_HEADER,
    HELP,
    LOCK,
    MESSAGE,
    NOTIFICATIONS,
    OUTLINE_ICON,
    OVERFLOW,
    PAUSE,
    PIN,
    PLAY,
    PROFILE_BADGE,
    PROFILE_DEFAULT,
    REPLY,
    SEARCH,
    TOAST_ICON,
    WARNING;
}
