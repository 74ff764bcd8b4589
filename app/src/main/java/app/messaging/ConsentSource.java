/*
 * The type of a range holder (ItemNode, RangeHolder6), read from its GraphQL enum field; a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ConsentSource {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
