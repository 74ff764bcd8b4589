/*
 * The destination of a composer or a security node's audit log, a GraphQL enum (ItemSecurity's
 * implementers read it by key; composer parcels store its ordinal). No caller tells the server's
 * values apart, so every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum DestinationTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
