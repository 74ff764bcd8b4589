/*
 * The view kind of a selector's option, a GraphQL enum (Option5 reads it). No caller tells the
 * values apart, so this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ViewOption {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
