/*
 * A typed value of an item's metadata (ItemMeta.getMetaA), read from its GraphQL enum field by name; a
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PrimaryMetaType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
