/*
 * The kind of a named node (key 1635686852), as NamedKindWrapper reads it. A value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum Kind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
