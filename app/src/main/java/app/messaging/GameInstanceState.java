/*
 * A GraphQL enum: a game instance's state, which GameInstanceNode.getState reads; a value this app
 * does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum GameInstanceState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
