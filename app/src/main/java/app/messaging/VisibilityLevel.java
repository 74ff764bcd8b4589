/*
 * The GraphQL enum of a visibility level (EntryListNode3.getVisibility, the social entity profile's
 * visibility), read by name. It holds only UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback the models name,
 * so every value read reads as it.
 */
package app.messaging;

public enum VisibilityLevel {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
