/*
 * The GraphQL enum of a location's type (also read as a subscribe state's status); the callers
 * name only the constant that a missing or unknown value reads as.
 */
package app.messaging;

public enum LocationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
