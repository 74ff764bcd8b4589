/*
 * The second enum of a style pair node (EnumPairNode, StyleNode3: the same field key), a GraphQL
 * enum. No caller tells the server's values apart, so every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum InfoEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
