/*
 * The type of a challenge, a GraphQL enum (ChallengeNode reads it). No caller tells the values
 * apart, so this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ChallengeTypeValue {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
