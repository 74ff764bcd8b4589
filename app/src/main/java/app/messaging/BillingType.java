/*
 * How a catalog SKU is billed, as its GraphQL billing info reads it: META_SET for a price that
 * the catalog sets itself; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum BillingType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    META_SET
}
