package app.messaging;

/**
 * The kind of a story's text or layout, as a tree model reads it from its enum field; a value that
 * this build doesn't know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum StoryText {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
