package app.messaging;

/**
 * The GraphQL enum of a reaction's style, written by ReactionInput as reaction_style. The callers
 * name only the constant that a missing or unknown value reads as.
 */
public enum ReactionStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
