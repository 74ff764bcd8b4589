package app.messaging;

/**
 * The scale of an icon record (TimedRecordModel). No code names a value of its own, so every
 * value the data gives reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum ScaleEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
