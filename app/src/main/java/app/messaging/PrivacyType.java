/*
 * The privacy of a profile, read from its GraphQL enum field by name; a value this app does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PrivacyType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
