/*
 * A GraphQL enum of the currency that an item's pricing is in (DetailNode5 reads it by key); a
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum CurrencyEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
