/*
 * The subtype of a typed item that the item models read. No caller tells the values apart,
 * so this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum SubtypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
