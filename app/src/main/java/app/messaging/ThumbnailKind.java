package app.messaging;

/**
 * The GraphQL enum of a thumbnail's media type, read from its field by name. The callers name only
 * the constant that a missing or unknown value reads as.
 */
public enum ThumbnailKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
