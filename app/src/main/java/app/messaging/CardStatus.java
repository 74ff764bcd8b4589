/*
 * The status of a card, a GraphQL enum (CardContainer and MediaContainer3 read it). No caller
 * tells the values apart, so this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum CardStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
