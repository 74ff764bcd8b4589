/*
 * The kind of a persona's text entry. No caller tells the kinds apart, so this app knows none of
 * the server's values: every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PersonaTextKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
