/*
 * A GraphQL status or entity-type field that models read by name (LISTVIEW for a list view item);
 * a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum StatusEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LISTVIEW
}
