/*
 * The expiry type of a setting or control, a GraphQL enum (SettingsNode, ControlConfig and
 * ActionCard read it). No caller tells the values apart, so this app knows none of the server's
 * values: every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ExpiryType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
