/*
 * The settings type a thread settings node reads (getSettingsType); a value this client does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ThreadSettingsEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
