package app.messaging;

/**
 * The GraphQL enum of an item's type or status, read from its field by name. The callers name only
 * the constant that a missing or unknown value reads as.
 */
public enum EnumValueEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
