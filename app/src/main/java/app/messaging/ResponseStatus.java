/*
 * A GraphQL enum field (a response's status) that models read; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ResponseStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
