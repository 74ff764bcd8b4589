package app.messaging;

/**
 * The churn state of a tree model; a value that this build doesn't know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum ChurnState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
