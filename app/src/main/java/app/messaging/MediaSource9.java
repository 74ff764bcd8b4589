/*
 * Where an item's media comes from, read from its GraphQL enum field by name; a value this app
 * does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MediaSource9 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
