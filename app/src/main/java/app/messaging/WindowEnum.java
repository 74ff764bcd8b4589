package app.messaging;

/**
 * The time window of a media node or content card; a value that this build doesn't know reads
 * as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum WindowEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
