package app.messaging;

/**
 * The kind of a timed media value, read from a GraphQL enum field by name. No caller names a kind
 * of its own; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum ValueKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
