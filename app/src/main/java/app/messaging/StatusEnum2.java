/*
 * The status of a marketplace listing, a GraphQL enum (MarketplaceListingNode and SectionModel6
 * read it). No caller tells the values apart, so this app knows none of the server's values:
 * every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum StatusEnum2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
