package app.messaging;

/**
 * The GraphQL enum of a message's kind, read from its field by name. The callers name only the
 * constant that a missing or unknown value reads as.
 */
public enum MessageKindEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
