/*
 * The placement of a stock image, a GraphQL enum (Meta2 reads it as getPlacement, StockImage as
 * getImageType, under the same key). No caller tells the values apart, so this app knows none of
 * the server's values: every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum Placement {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
