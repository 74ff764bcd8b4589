/*
 * The orientation a game is played in (its game_orientation field): PORTRAIT or LANDSCAPE; a
 * GraphQL value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MediaKind4 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PORTRAIT,
    LANDSCAPE
}
