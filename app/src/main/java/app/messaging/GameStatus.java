/*
 * A GraphQL enum: a game's status, which GameStatusWrapper reads; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum GameStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
