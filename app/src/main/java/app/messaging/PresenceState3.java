/*
 * The presence state a presence details node reads (getPresenceState); a value this client does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PresenceState3 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
