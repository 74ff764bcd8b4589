/*
 * The style of a media bundle's footer, a GraphQL enum field that models read by name; a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum FooterStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
