package app.messaging;

/**
 * The notice shape of a view type. No code names a value of its own, so every value the data
 * gives reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum ShapeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
