package app.messaging;

/**
 * The GraphQL enum of a reaction's source type, read from its field by name. The callers name only
 * the constant that a missing or unknown value reads as.
 */
public enum GraphQLEnumType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
