/*
 * Keys of the navigation surfaces whose metrics are cached: NavSurfaceCache tracks the first
 * five, NavSurfaceSettingsCache all seven.
 */
package app.messaging;

public enum MetricKey {
    NAV_KEY_1,
    NAV_KEY_2,
    NAV_KEY_3,
    NAV_KEY_4,
    NAV_KEY_5,
    NAV_KEY_6,
    NAV_KEY_7
}
