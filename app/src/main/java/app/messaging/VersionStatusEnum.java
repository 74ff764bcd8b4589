/*
 * The status of a versioned segment, read from its GraphQL enum field by name; a value this app
 * does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum VersionStatusEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
