package app.messaging;

/**
 * A match's result or a game's kind as tree models read it from their enum fields; a value that
 * this build doesn't know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum MatchRank {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
