/*
 * The kind of a resource node (ResourceInfo.getKind), a GraphQL enum. No caller tells the
 * server's values apart, so every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ResourceKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
