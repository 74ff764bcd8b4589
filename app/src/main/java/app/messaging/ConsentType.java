/*
 * The kind of consent a user is asked for before a feature starts: none, the sandbox game
 * onboarding or a new game's notice; UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the server's value is
 * not known.
 */
package app.messaging;

public enum ConsentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    SANDBOX_ONBOARDING,
    SANDBOX_NEW_GAME_NOTICE
}
