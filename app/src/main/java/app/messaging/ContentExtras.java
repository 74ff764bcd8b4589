/*
 * A GraphQL enum field of a content item that models read by name; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ContentExtras {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
