/*
 * A GraphQL enum field (a layout node's display type) that models read at one key; a value this
 * app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum DisplayTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
