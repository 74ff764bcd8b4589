/*
 * The kind of a flow group, a GraphQL enum (FlowGroupNode reads it). No caller tells the values
 * apart, so this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum FlowKindEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
