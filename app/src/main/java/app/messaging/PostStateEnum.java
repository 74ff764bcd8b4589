package app.messaging;

/**
 * The state of a post, as a tree model reads it from its enum field; a value that this build
 * doesn't know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum PostStateEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
