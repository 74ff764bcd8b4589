/*
 * The presence kind a presence details node reads (getPresenceKind); a value this client does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PresenceKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
