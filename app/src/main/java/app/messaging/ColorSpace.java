/*
 * The color space of a GraphQL color value (ColorValueFields); a value this app does not know reads
 * as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ColorSpace {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
