/*
 * The privacy mode of a profile root's settings, as SettingsLike reads it. A value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PrivacyEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
