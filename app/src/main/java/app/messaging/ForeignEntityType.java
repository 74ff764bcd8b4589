/*
 * Whether a user belongs to another organisation: FOREIGN, NOT_FOREIGN or LIMITED (a limited
 * account), in the order of their stored codes 1 to 3; a GraphQL value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ForeignEntityType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FOREIGN,
    NOT_FOREIGN,
    LIMITED
}
