package app.messaging;

/**
 * The GraphQL enum of a title entry's type, read from its field by name. The callers name only
 * the constant that a missing or unknown value reads as.
 */
public enum TitleType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
