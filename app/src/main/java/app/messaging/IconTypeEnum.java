/*
 * The icon type of an icon node (IconNode11), a GraphQL enum. No caller tells the server's values
 * apart, so every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum IconTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
