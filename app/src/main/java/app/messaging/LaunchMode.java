/*
 * Whether a sheet or screen is launched dark, light, or as the system setting says. The order is
 * read by ordinal: 0 forces dark, 1 forces light, and 2 (Default) follows the system setting.
 * Parcels carry the constant's name.
 */
package app.messaging;

public enum LaunchMode {
    ForceDarkMode,
    ForceLightMode,
    Default
}
