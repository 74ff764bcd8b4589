/*
 * Where an upsell was opened from (thread banner, thread settings, the default entries, ...), as
 * upsell launchers and handlers are handed it. Only the constants that files name.
 */
package app.messaging;

public enum UpsellEntryPoint {
    DEFAULT,
    DEFAULT_EB_UPSELL,
    DEFAULT_ENTRY,
    ENTRY,
    ENTRY_DEFAULT,
    ENTRY_POINT_1,
    ENTRY_POINT_2,
    ENTRY_POINT_3,
    ENTRY_POINT_4,
    ENTRY_POINT_5,
    ENTRY_POINT_6,
    ENTRY_POINT_7,
    THREAD_BANNER,
    THREAD_SETTINGS;
}
