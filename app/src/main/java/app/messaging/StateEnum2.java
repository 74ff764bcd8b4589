/*
 * A state that StateNode6 reads from its GraphQL enum fields by name; a value this app does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum StateEnum2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
