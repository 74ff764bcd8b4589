/*
 * A GraphQL enum field (the platform a link or caption is for) that the link and caption models
 * read; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PlatformEnumValue {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
