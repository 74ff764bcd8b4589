package app.messaging;

/**
 * The media type of a tree model's media; a value that this build doesn't know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum MediaKind5 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
