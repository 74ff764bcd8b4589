package app.messaging;

/**
 * A game list's filter or a match group's type as tree models read it from their enum fields; a
 * value that this build doesn't know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum MatchType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
