/*
 * The status of an entry node, a GraphQL enum (StatusNode13 reads it). No caller tells the values
 * apart, so this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum NodeStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
