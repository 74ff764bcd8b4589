/*
 * The reaction set of a media item, as the graph reads it; a value the app doesn't know reads as
 * the unset one.
 */
package app.messaging;

public enum ReactionSetEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
