/*
 * The state of a flow detail, read from its GraphQL enum field by name. A value this app does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum DetailStateEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
