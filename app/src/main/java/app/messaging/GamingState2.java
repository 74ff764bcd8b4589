package app.messaging;

/**
 * The state of a game session or the outcome of a match, as tree models read it from their enum
 * field (key 1829500859); a value that this build doesn't know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GamingState2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
