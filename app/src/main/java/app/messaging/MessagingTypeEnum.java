/*
 * The kind of the messaging pills (smart replies) a node offers, read from its GraphQL enum field
 * by name. A value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MessagingTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
