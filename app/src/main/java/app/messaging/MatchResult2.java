package app.messaging;

/**
 * A game or match kind (sort order, platform, phase) as tree models read it from their enum
 * fields; a value that this build doesn't know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum MatchResult2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
