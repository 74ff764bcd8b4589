/*
 * A GraphQL enum: a game instance's mode, which GameInstanceNode.getMode reads; a value this app
 * does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum GameMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
