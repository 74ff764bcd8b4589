package app.messaging;

/**
 * The value of a tree model's enum field (a status, range or size); a value that this build
 * doesn't know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQlEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
