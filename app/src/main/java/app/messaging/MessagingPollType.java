/*
 * A GraphQL enum of a poll's status (MessageStatusWrapper reads it by key); a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MessagingPollType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
