package app.messaging;

/**
 * The source kind of an image variant of a tree model; a value that this build doesn't know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum SourceRefAK {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
