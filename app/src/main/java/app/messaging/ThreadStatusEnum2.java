/*
 * The state of a thread status node, read from its GraphQL enum field; a value this app does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ThreadStatusEnum2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
