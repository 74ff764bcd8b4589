package app.messaging;

/**
 * The GraphQL enum of a text's source info, read from its field by name. The callers name only the
 * constant that a missing or unknown value reads as.
 */
public enum TextStyleEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
