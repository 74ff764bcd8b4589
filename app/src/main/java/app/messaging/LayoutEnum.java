/*
 * A GraphQL layout field (a layout node's layout, a level's mode) that models read by name; no
 * caller names a value of it, so every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum LayoutEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
