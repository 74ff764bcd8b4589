package app.messaging;

/**
 * The kind or state value of a node. No code names a value of its own, so every value the data
 * gives reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum ValueEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
